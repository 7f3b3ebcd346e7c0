package app.di2;

/**
 * Layout ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class LayoutIds {
    public static final int training_activity_base_game = R.layout.training_activity_base_game;
    public static final int training_base_activity_video = R.layout.training_base_activity_video;
    public static final int training_activity_relax_video = R.layout.training_activity_relax_video;
    public static final int training_activity_neural_intro = R.layout.training_activity_neural_intro;
}
