package app.di2;

/**
 * Layout ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class LayoutIds {
    public static final int training_activity_base_game = R.layout.training_activity_base_game;
    public static final int training_activity_find_diff = R.layout.training_activity_find_diff;
    public static final int training_activity_gesture_game = R.layout.training_activity_gesture_game;
    public static final int training_activity_red_blue = R.layout.training_activity_red_blue;
    public static final int training_fragment_game_guide = R.layout.training_fragment_game_guide;
    public static final int training_item_find_diff = R.layout.training_item_find_diff;
}
