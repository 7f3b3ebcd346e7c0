/*
 * Re-exports string ids from the R class of package app under the same names. Callers can then
 * name CourseTypeRes instead of R. Each field holds the id only, so reading the text still needs a
 * Resources lookup.
 */
package app;

/**
 * String resources that name course and training types.
 */
public final class CourseTypeRes {
    public static final int base_unsupported_video_type = R.string.base_unsupported_video_type;
    public static final int base_focus_course_type = R.string.base_focus_course_type;
    public static final int base_me5_course_type = R.string.base_me5_course_type;
    public static final int base_homework_type = R.string.base_homework_type;
    /**
     * The four labels whose names end in training_type come next. Each field only copies its R id,
     * so renaming one of these strings means changing its R reference here as well.
     */
    public static final int base_promote_training_type = R.string.base_promote_training_type;
    public static final int base_evaluation_training_type = R.string.base_evaluation_training_type;
    public static final int base_training_training_type = R.string.base_training_training_type;
    public static final int base_normal_class_training_type = R.string.base_normal_class_training_type;
}
