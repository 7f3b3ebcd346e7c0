package app.di2;

/**
 * Drawable ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class DrawableRes {
    public static final int training_ic_game_circle = R.drawable.training_ic_game_circle;
    public static final int training_ic_game_circle_fill = R.drawable.training_ic_game_circle_fill;
    public static final int training_ic_game_hexagons = R.drawable.training_ic_game_hexagons;
    public static final int training_ic_game_hexagons_fill = R.drawable.training_ic_game_hexagons_fill;
    public static final int training_ic_game_squares = R.drawable.training_ic_game_squares;
    public static final int training_ic_game_squares_fill = R.drawable.training_ic_game_squares_fill;
    public static final int training_ic_game_star = R.drawable.training_ic_game_star;
    public static final int training_ic_game_star_fill = R.drawable.training_ic_game_star_fill;
    public static final int training_ic_game_triangle = R.drawable.training_ic_game_triangle;
    public static final int training_ic_game_triangle_fill = R.drawable.training_ic_game_triangle_fill;
    public static final int training_ic_game_water_drop = R.drawable.training_ic_game_water_drop;
    public static final int training_ic_game_water_drop_fill = R.drawable.training_ic_game_water_drop_fill;
    public static final int training_ic_right = R.drawable.training_ic_right;
    public static final int training_ic_wrong = R.drawable.training_ic_wrong;
    public static final int training_img_diff_guide_1 = R.drawable.training_img_diff_guide_1;
    public static final int training_img_diff_guide_2 = R.drawable.training_img_diff_guide_2;
    public static final int training_img_gesture_guide = R.drawable.training_img_gesture_guide;
    public static final int training_img_guide_red_blue = R.drawable.training_img_guide_red_blue;
    public static final int training_round_button_background = R.drawable.training_round_button_background;
}
