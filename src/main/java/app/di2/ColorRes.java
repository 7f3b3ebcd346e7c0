package app.di2;

/**
 * Colour ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class ColorRes {
    public static final int base_colorPrimary = R.color.base_colorPrimary;
    public static final int base_textColorPrimary = R.color.base_textColorPrimary;
    public static final int training_translucent_card_color = R.color.training_translucent_card_color;
    public static final int training_zenrinex_answer_right = R.color.training_zenrinex_answer_right;
    public static final int training_zenrinex_answer_wrong = R.color.training_zenrinex_answer_wrong;
}
