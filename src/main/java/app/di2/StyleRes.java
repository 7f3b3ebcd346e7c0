package app.di2;

/**
 * Style ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class StyleRes {
    public static final int base_DialogTheme_Translucent = R.style.base_DialogTheme_Translucent;
    public static final int training_RoundButton = R.style.training_RoundButton;
}
