package app.di2;

/**
 * Colour ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class ColorRes {
    public static final int base_colorPrimary = R.color.base_colorPrimary;
}
