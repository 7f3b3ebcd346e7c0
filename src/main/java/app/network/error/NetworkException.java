/*
 * Flag bit 1 zeroes the code, and bit 2 empties the description.
 */
package app.network.error;

final public class NetworkException extends ApiException {

    public NetworkException(int code, String description, int flags) {
        super((flags & 1) != 0 ? 0 : code, (flags & 2) != 0 ? "" : description);
    }

}
