/*
 * Checked exception carrying a numeric code and a description that also serves as the message.
 */
package app.network.error;

public class ApiException extends Exception {
    public final int code;
    public final String description;

    public ApiException(int code, String description) {
        super(description);
        this.code = code;
        this.description = description;
    }

}
