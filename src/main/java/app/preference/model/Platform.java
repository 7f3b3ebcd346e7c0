/*
 * Platform enum with a numeric code per constant; ANDROID carries 0.
 */
package app.preference.model;

public enum Platform {
    ANDROID(0);

    public final int code;

    Platform(int code) {
        this.code = code;
    }
}
