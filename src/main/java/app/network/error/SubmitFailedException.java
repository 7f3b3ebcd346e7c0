package app.network.error;

/**
 * A feedback submit the server turned down.
 */
public class SubmitFailedException extends ApiException {
    public SubmitFailedException(int code, String description) {
        super(code, description);
    }
}
