package app.di2;

/**
 * Colour ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class ColorRes {
    public static final int base_colorPrimary = R.color.base_colorPrimary;
    public static final int base_textColorPrimary = R.color.base_textColorPrimary;
    public static final int training_translucent_card_color = R.color.training_translucent_card_color;
    public static final int training_zenrinex_answer_right = R.color.training_zenrinex_answer_right;
    public static final int training_zenrinex_answer_wrong = R.color.training_zenrinex_answer_wrong;
    public static final int training_colorRaceCarProgress = R.color.training_colorRaceCarProgress;
    public static final int training_colorRaceCarProgressSecondary = R.color.training_colorRaceCarProgressSecondary;
    public static final int training_dig_gold_progress_1 = R.color.training_dig_gold_progress_1;
    public static final int training_dig_gold_progress_2 = R.color.training_dig_gold_progress_2;
    public static final int training_dig_gold_progress_3 = R.color.training_dig_gold_progress_3;
    public static final int training_dig_gold_progress_4 = R.color.training_dig_gold_progress_4;
    public static final int training_dig_gold_progress_5 = R.color.training_dig_gold_progress_5;
    public static final int base_colorWarningRed = R.color.base_colorWarningRed;
    public static final int training_rocket_group_not_connect = R.color.training_rocket_group_not_connect;
    public static final int training_rocket_group_not_contact = R.color.training_rocket_group_not_contact;
    public static final int training_plant_tree_attention_low = R.color.training_plant_tree_attention_low;
    public static final int training_plant_tree_attention_middle = R.color.training_plant_tree_attention_middle;
    public static final int training_plant_tree_attention_high = R.color.training_plant_tree_attention_high;
    public static final int training_plant_tree_sun_low = R.color.training_plant_tree_sun_low;
}
