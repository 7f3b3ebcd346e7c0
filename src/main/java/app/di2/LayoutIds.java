package app.di2;

/**
 * Layout ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class LayoutIds {
    public static final int training_activity_base_game = R.layout.training_activity_base_game;
    public static final int training_activity_race_game = R.layout.training_activity_race_game;
    public static final int training_layout_car = R.layout.training_layout_car;
    public static final int training_layout_race_group_dialog = R.layout.training_layout_race_group_dialog;
    public static final int training_race_group_item = R.layout.training_race_group_item;
    public static final int training_layout_leaderboard = R.layout.training_layout_leaderboard;
    public static final int training_layout_mini_focus_ball = R.layout.training_layout_mini_focus_ball;
}
