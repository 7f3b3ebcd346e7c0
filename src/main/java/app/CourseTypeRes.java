package app;

/**
 * String resources that name course and training types.
 */
public final class CourseTypeRes {
    public static final int base_unsupported_video_type = R.string.base_unsupported_video_type;
}
