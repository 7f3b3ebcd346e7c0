package app.di2;

/**
 * Colour ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class ColorRes {
    public static final int base_colorPrimary = R.color.base_colorPrimary;
    public static final int training_colorBlue = R.color.training_colorBlue;
    public static final int training_colorGameBlack = R.color.training_colorGameBlack;
    public static final int training_colorGameBlue = R.color.training_colorGameBlue;
    public static final int training_colorGameBrown = R.color.training_colorGameBrown;
    public static final int training_colorGameGreen = R.color.training_colorGameGreen;
    public static final int training_colorGamePurple = R.color.training_colorGamePurple;
    public static final int training_colorGameRed = R.color.training_colorGameRed;
    public static final int training_colorGreenLight = R.color.training_colorGreenLight;
    public static final int training_colorOrange = R.color.training_colorOrange;
    public static final int training_colorOrangeDark = R.color.training_colorOrangeDark;
    public static final int training_colorPink = R.color.training_colorPink;
    public static final int training_colorPurple = R.color.training_colorPurple;
}
