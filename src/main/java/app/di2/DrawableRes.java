package app.di2;

/**
 * Drawable ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class DrawableRes {
    public static final int training_img_poem_zenrinex_default_background = R.drawable.training_img_poem_zenrinex_default_background;
    public static final int training_img_subcategory_finger_spelling = R.drawable.training_img_subcategory_finger_spelling;
    public static final int training_img_subcategory_focus = R.drawable.training_img_subcategory_focus;
    public static final int training_img_subcategory_meditation = R.drawable.training_img_subcategory_meditation;
    public static final int training_img_subcategory_neural_feedback = R.drawable.training_img_subcategory_neural_feedback;
    public static final int training_img_subcategory_poem_schulter = R.drawable.training_img_subcategory_poem_schulter;
}
