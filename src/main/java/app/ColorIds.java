package app;

/**
 * Colour ids the poem grid's cells use (the shipped holder is absent; these take aapt's numbers).
 */
public final class ColorIds {
    public static final int training_zenrinex_answer_wrong = app.training.R.color.training_zenrinex_answer_wrong;
}
