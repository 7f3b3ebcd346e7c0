package app.di2;

/**
 * Dialog style ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class StyleIds {
    public static final int base_DialogTheme_Translucent = R.style.base_DialogTheme_Translucent;
}
