/*
 * Two focus kinds, each holding a fixed string in key.
 */
package app.network.focus;

public enum FocusType {
    FOCUS_COURSE("focus_course_android"),
    FOCUS_EVALUATION ("focus_evaluation_android");

    public final String key;

    FocusType(String key) {
        this.key = key;
    }
}
