package app.di2;

/**
 * Drawable ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class DrawableRes {
    public static final int training_img_poem_zenrinex_default_background = R.drawable.training_img_poem_zenrinex_default_background;
    public static final int training_img_subcategory_finger_spelling = R.drawable.training_img_subcategory_finger_spelling;
    public static final int training_img_subcategory_focus = R.drawable.training_img_subcategory_focus;
    public static final int training_img_subcategory_meditation = R.drawable.training_img_subcategory_meditation;
    public static final int training_img_subcategory_neural_feedback = R.drawable.training_img_subcategory_neural_feedback;
    public static final int training_img_subcategory_poem_schulter = R.drawable.training_img_subcategory_poem_schulter;
    public static final int training_ic_racing_car_default = R.drawable.training_ic_racing_car_default;
    public static final int training_ic_racing_car_green = R.drawable.training_ic_racing_car_green;
    public static final int training_ic_racing_car_red = R.drawable.training_ic_racing_car_red;
    public static final int training_img_new_racing_car_background = R.drawable.training_img_new_racing_car_background;
    public static final int training_img_race_car_1 = R.drawable.training_img_race_car_1;
    public static final int training_img_race_car_2 = R.drawable.training_img_race_car_2;
    public static final int training_img_race_car_3 = R.drawable.training_img_race_car_3;
    public static final int training_img_race_car_4 = R.drawable.training_img_race_car_4;
    public static final int training_img_race_car_5 = R.drawable.training_img_race_car_5;
    public static final int training_img_race_car_6 = R.drawable.training_img_race_car_6;
    public static final int training_img_race_final_line = R.drawable.training_img_race_final_line;
    public static final int training_rocket_high_attention_bg = R.drawable.training_rocket_high_attention_bg;
    public static final int training_rocket_low_attention_bg = R.drawable.training_rocket_low_attention_bg;
    public static final int training_rocket_medium_attention_bg = R.drawable.training_rocket_medium_attention_bg;
    public static final int training_rocket_no_attention_bg = R.drawable.training_rocket_no_attention_bg;
}
