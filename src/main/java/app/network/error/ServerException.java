package app.network.error;

final public class ServerException extends ApiException {

    /**
     * Flags 7 give status 0, code 0 and description "Unknown server exception".
     */
    public ServerException() {
        this(0, 0, null, 7);
    }

    // Only the API code is kept; the HTTP status is not stored.
    public ServerException(int status, int code, String description) {
        super(code, description);
    }

    /**
     * Bit 1 zeroes status, bit 2 zeroes code, bit 4 replaces description; e.g. flags 6 keeps only
     * status.
     */
    public ServerException(int status, int code, String description, int flags) {
        this((flags & 1) != 0 ? 0 : status, (flags & 2) != 0 ? 0 : code, (flags & 4) != 0 ? "Unknown server exception" : description);
    }
}
