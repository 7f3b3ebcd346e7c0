package app.di2;

/**
 * Drawable ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class DrawableRes {
    public static final int training_rocket_low_attention_bg = R.drawable.training_rocket_low_attention_bg;
    public static final int training_rocket_medium_attention_bg = R.drawable.training_rocket_medium_attention_bg;
    public static final int training_rocket_high_attention_bg = R.drawable.training_rocket_high_attention_bg;
    public static final int training_rocket_no_attention_bg = R.drawable.training_rocket_no_attention_bg;
    public static final int training_rocket_student_white_bg = R.drawable.training_rocket_student_white_bg;
    public static final int training_rocket_student_low_bg = R.drawable.training_rocket_student_low_bg;
    public static final int training_rocket_student_middle_bg = R.drawable.training_rocket_student_middle_bg;
    public static final int training_rocket_student_height_bg = R.drawable.training_rocket_student_height_bg;
    public static final int training_img_student_not_connected = R.drawable.training_img_student_not_connected;
    public static final int training_img_student_not_contacted = R.drawable.training_img_student_not_contacted;
    public static final int training_img_student_low_battery = R.drawable.training_img_student_low_battery;
    public static final int training_tree_bg_tree_spring1 = R.drawable.training_tree_bg_tree_spring1;
    public static final int training_tree_bg_tree_spring2 = R.drawable.training_tree_bg_tree_spring2;
    public static final int training_tree_bg_tree_spring3 = R.drawable.training_tree_bg_tree_spring3;
    public static final int training_tree_bg_tree_spring4 = R.drawable.training_tree_bg_tree_spring4;
    public static final int training_tree_bg_tree_spring5 = R.drawable.training_tree_bg_tree_spring5;
    public static final int training_tree_bg_tree_spring_sky1 = R.drawable.training_tree_bg_tree_spring_sky1;
    public static final int training_tree_bg_tree_spring_sky2 = R.drawable.training_tree_bg_tree_spring_sky2;
    public static final int training_tree_bg_tree_spring_sky3 = R.drawable.training_tree_bg_tree_spring_sky3;
    public static final int training_tree_bg_tree_spring_sky4 = R.drawable.training_tree_bg_tree_spring_sky4;
    public static final int training_tree_bg_tree_spring_sky5 = R.drawable.training_tree_bg_tree_spring_sky5;
    public static final int training_tree_bg_tree_summer1 = R.drawable.training_tree_bg_tree_summer1;
    public static final int training_tree_bg_tree_summer2 = R.drawable.training_tree_bg_tree_summer2;
    public static final int training_tree_bg_tree_summer3 = R.drawable.training_tree_bg_tree_summer3;
    public static final int training_tree_bg_tree_summer4 = R.drawable.training_tree_bg_tree_summer4;
    public static final int training_tree_bg_tree_summer5 = R.drawable.training_tree_bg_tree_summer5;
    public static final int training_tree_bg_tree_summer_sky1 = R.drawable.training_tree_bg_tree_summer_sky1;
    public static final int training_tree_bg_tree_summer_sky2 = R.drawable.training_tree_bg_tree_summer_sky2;
    public static final int training_tree_bg_tree_summer_sky3 = R.drawable.training_tree_bg_tree_summer_sky3;
    public static final int training_tree_bg_tree_summer_sky4 = R.drawable.training_tree_bg_tree_summer_sky4;
    public static final int training_tree_bg_tree_summer_sky5 = R.drawable.training_tree_bg_tree_summer_sky5;
    public static final int training_tree_bg_tree_autumn1 = R.drawable.training_tree_bg_tree_autumn1;
    public static final int training_tree_bg_tree_autumn2 = R.drawable.training_tree_bg_tree_autumn2;
    public static final int training_tree_bg_tree_autumn3 = R.drawable.training_tree_bg_tree_autumn3;
    public static final int training_tree_bg_tree_autumn4 = R.drawable.training_tree_bg_tree_autumn4;
    public static final int training_tree_bg_tree_autumn5 = R.drawable.training_tree_bg_tree_autumn5;
    public static final int training_tree_bg_tree_autumn_sky1 = R.drawable.training_tree_bg_tree_autumn_sky1;
    public static final int training_tree_bg_tree_autumn_sky2 = R.drawable.training_tree_bg_tree_autumn_sky2;
    public static final int training_tree_bg_tree_autumn_sky3 = R.drawable.training_tree_bg_tree_autumn_sky3;
    public static final int training_tree_bg_tree_autumn_sky4 = R.drawable.training_tree_bg_tree_autumn_sky4;
    public static final int training_tree_bg_tree_autumn_sky5 = R.drawable.training_tree_bg_tree_autumn_sky5;
    public static final int training_tree_bg_tree_winter1 = R.drawable.training_tree_bg_tree_winter1;
    public static final int training_tree_bg_tree_winter2 = R.drawable.training_tree_bg_tree_winter2;
    public static final int training_tree_bg_tree_winter3 = R.drawable.training_tree_bg_tree_winter3;
    public static final int training_tree_bg_tree_winter4 = R.drawable.training_tree_bg_tree_winter4;
    public static final int training_tree_bg_tree_winter5 = R.drawable.training_tree_bg_tree_winter5;
    public static final int training_tree_bg_tree_winter_sky1 = R.drawable.training_tree_bg_tree_winter_sky1;
    public static final int training_tree_bg_tree_winter_sky2 = R.drawable.training_tree_bg_tree_winter_sky2;
    public static final int training_tree_bg_tree_winter_sky3 = R.drawable.training_tree_bg_tree_winter_sky3;
    public static final int training_tree_bg_tree_winter_sky4 = R.drawable.training_tree_bg_tree_winter_sky4;
    public static final int training_tree_bg_tree_winter_sky5 = R.drawable.training_tree_bg_tree_winter_sky5;
}
