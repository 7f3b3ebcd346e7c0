/*
 * Re-exports layout ids from the R class of package app.di2 under the same names. Screens can then
 * pass LayoutIds.x wherever a layout id is taken, for example
 * GroupRocketGameFragment.getLayoutResId. Each field is the inflation id only, and no view is
 * created here. The fields are grouped by game or screen, so a new layout goes next to its
 * neighbours.
 */
package app.di2;

/**
 * Layout ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class LayoutIds {
    /**
     * These are the shared base layouts: the game activity, the video activity, and the loading
     * and error states of the hybrid screen.
     */
    public static final int training_activity_base_game = R.layout.training_activity_base_game;
    public static final int training_base_activity_video = R.layout.training_base_activity_video;
    public static final int training_base_layout_hybrid_loading = R.layout.training_base_layout_hybrid_loading;
    public static final int training_base_layout_hybrid_error = R.layout.training_base_layout_hybrid_error;
    /**
     * The finger-spelling and poem zenrinex screens each have an activity, a starter fragment and
     * a game fragment.
     */
    public static final int training_activity_finger_spelling = R.layout.training_activity_finger_spelling;
    public static final int training_activity_poem_zenrinex = R.layout.training_activity_poem_zenrinex;
    public static final int training_activity_zenrinex_grid = R.layout.training_activity_zenrinex_grid;
    public static final int training_fragment_finger_game = R.layout.training_fragment_finger_game;
    public static final int training_fragment_finger_starter = R.layout.training_fragment_finger_starter;
    public static final int training_fragment_poem_zenrinex_game = R.layout.training_fragment_poem_zenrinex_game;
    public static final int training_fragment_poem_zenrinex_starter = R.layout.training_fragment_poem_zenrinex_starter;
    /**
     * The poem schulter cell has a bigger and a normal item layout. A caller inflates one of the
     * two for each cell.
     */
    public static final int training_item_poem_schulter_bigger = R.layout.training_item_poem_schulter_bigger;
    public static final int training_item_poem_schulter_normal = R.layout.training_item_poem_schulter_normal;
    public static final int training_item_word_content = R.layout.training_item_word_content;
    /**
     * Next come the race game's activity, car, group dialog and group item. The leaderboard and
     * mini focus ball layouts follow them.
     */
    public static final int training_activity_race_game = R.layout.training_activity_race_game;
    public static final int training_layout_car = R.layout.training_layout_car;
    public static final int training_layout_race_group_dialog = R.layout.training_layout_race_group_dialog;
    public static final int training_race_group_item = R.layout.training_race_group_item;
    public static final int training_layout_leaderboard = R.layout.training_layout_leaderboard;
    public static final int training_layout_mini_focus_ball = R.layout.training_layout_mini_focus_ball;
    /**
     * The rocket layouts are here, for both the single game and the group game.
     */
    public static final int training_fragment_rocket_game = R.layout.training_fragment_rocket_game;
    public static final int training_layout_rocket_with_name = R.layout.training_layout_rocket_with_name;
    public static final int training_group_rocket_students_list_item = R.layout.training_group_rocket_students_list_item;
    public static final int training_layout_rocket_group_dialog = R.layout.training_layout_rocket_group_dialog;
    /**
     * GroupRocketGameFragment inflates this layout. ViewIds.list_students, the id it looks up,
     * must be inside it.
     */
    public static final int training_fragment_group_rocket_game = R.layout.training_fragment_group_rocket_game;
    /**
     * These belong to the find-diff, gesture, red-blue and guide screens. training_item_find_diff
     * is the list item of the find-diff screen.
     */
    public static final int training_activity_find_diff = R.layout.training_activity_find_diff;
    public static final int training_activity_gesture_game = R.layout.training_activity_gesture_game;
    public static final int training_activity_red_blue = R.layout.training_activity_red_blue;
    public static final int training_fragment_game_guide = R.layout.training_fragment_game_guide;
    public static final int training_item_find_diff = R.layout.training_item_find_diff;
    /**
     * Video and course screens follow, with the question list's item at the end.
     */
    public static final int training_activity_relax_video = R.layout.training_activity_relax_video;
    public static final int training_activity_neural_intro = R.layout.training_activity_neural_intro;
    public static final int training_activity_course_video = R.layout.training_activity_course_video;
    public static final int training_activity_learning_course = R.layout.training_activity_learning_course;
    public static final int training_item_question_list = R.layout.training_item_question_list;
}
