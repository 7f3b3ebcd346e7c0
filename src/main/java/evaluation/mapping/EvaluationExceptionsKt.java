package evaluation.mapping;

import app.network.error.ApiException;
import app.network.error.ServerException;

import evaluation.error.EvaluationErrorException;

public final class EvaluationExceptionsKt {
    /**
     * Server error codes that toEvaluationException turns into EvaluationErrorException.
     */
    public static final int[] errorCodes = {21600001, 21600006, 216000011};

    /**
     * Wraps server errors whose code is one of {@link #errorCodes} into an {@link EvaluationErrorException}.
     */
    public static final Exception toEvaluationException(Exception exception) {
        // Only ServerException is checked. Every other exception is returned unchanged.
        if (exception instanceof ServerException) {
            ApiException apiException = (ServerException) exception;
            int code = apiException.code;
            boolean contains = false;
            for (int errorCode : errorCodes) {
                if (code == errorCode) {
                    contains = true;
                    break;
                }
            }
            // The code and description are kept, so callers see the same values under the new
            // type.
            if (contains) {
                return new EvaluationErrorException(apiException.code, apiException.description);
            }
            return apiException;
        }
        return exception;
    }
}
