package app;

/**
 * Drawable ids the poem grid's cells use (the shipped holder is absent; these take aapt's numbers).
 */
public final class DrawableIds {
    public static final int training_poem_schulter_background = app.training.R.drawable.training_poem_schulter_background;
}
