/*
 * Re-exports drawable ids from the R class of package app.di2 under the same names. It has two
 * sets of five images, with the ordinals first to fifth.
 */
package app.di2;

/**
 * Drawable ids of the dimension stages of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class DrawableIds {
    /**
     * The five man images use the same ordinals as the five preview images below. They are
     * separate fields, so any index-to-image mapping is built by the caller.
     */
    public static final int training_img_man_first = R.drawable.training_img_man_first;
    public static final int training_img_man_second = R.drawable.training_img_man_second;
    public static final int training_img_man_third = R.drawable.training_img_man_third;
    public static final int training_img_man_fourth = R.drawable.training_img_man_fourth;
    public static final int training_img_man_fifth = R.drawable.training_img_man_fifth;
    public static final int training_img_preview_first = R.drawable.training_img_preview_first;
    public static final int training_img_preview_second = R.drawable.training_img_preview_second;
    public static final int training_img_preview_third = R.drawable.training_img_preview_third;
    public static final int training_img_preview_fourth = R.drawable.training_img_preview_fourth;
    public static final int training_img_preview_fifth = R.drawable.training_img_preview_fifth;
}
