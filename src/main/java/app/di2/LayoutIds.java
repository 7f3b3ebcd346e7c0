package app.di2;

/**
 * Layout ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class LayoutIds {
    public static final int training_activity_base_game = R.layout.training_activity_base_game;
    public static final int training_fragment_rocket_game = R.layout.training_fragment_rocket_game;
    public static final int training_layout_mini_focus_ball = R.layout.training_layout_mini_focus_ball;
    public static final int training_layout_rocket_with_name = R.layout.training_layout_rocket_with_name;
    public static final int training_group_rocket_students_list_item = R.layout.training_group_rocket_students_list_item;
    public static final int training_layout_rocket_group_dialog = R.layout.training_layout_rocket_group_dialog;
    public static final int training_fragment_group_rocket_game = R.layout.training_fragment_group_rocket_game;
}
