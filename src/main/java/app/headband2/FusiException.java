/*
 * Wraps a native error message; getMessage returns exactly the message passed in.
 */
package app.headband2;

public class FusiException extends Exception {
    public final String message;

    public FusiException(int code, String s) {
        super(s);
        this.message = s;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
