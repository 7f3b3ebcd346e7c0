/*
 * Enumerates course kinds, each with a numeric code; the constructor keeps the code and discards
 * nameRes.
 */
package app.common.course;

import app.CourseTypeRes;

public enum CourseType {
    FOCUS(0, CourseTypeRes.base_focus_course_type),
    ME5(1, CourseTypeRes.base_me5_course_type),
    HOMEWORK(2, CourseTypeRes.base_homework_type);

    public final int code;

    CourseType(int code, int nameRes) {
        this.code = code;
    }
}
