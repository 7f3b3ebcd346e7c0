/*
 * Distinct ApiException type that passes its code and message to ApiException's constructor.
 */
package evaluation.error;

import app.network.error.ApiException;

public final class EvaluationErrorException extends ApiException {
    public EvaluationErrorException(int code, String message) {
        super(code, message);
    }
}
