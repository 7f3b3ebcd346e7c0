/*
 * Re-exports colour ids from the R class of package app.di2, which needs no import here, under the
 * same names. Code can then write ColorRes.x in place of R.color.x. Each field is an int id, not a
 * colour value. Turning one into a colour still takes a Context or Resources lookup by the caller.
 */
package app.di2;

/**
 * Colour ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class ColorRes {
    /**
     * Ids with the base_ prefix come from the same R as the training_ ones, so that R holds both
     * sets of names.
     */
    public static final int base_colorPrimary = R.color.base_colorPrimary;
    public static final int base_textColorPrimary = R.color.base_textColorPrimary;
    public static final int training_translucent_card_color = R.color.training_translucent_card_color;
    /**
     * These two form a right/wrong pair, and ColorIds in package app gives the wrong one again
     * through the R of app.training.
     */
    public static final int training_zenrinex_answer_right = R.color.training_zenrinex_answer_right;
    public static final int training_zenrinex_answer_wrong = R.color.training_zenrinex_answer_wrong;
    public static final int training_colorRaceCarProgress = R.color.training_colorRaceCarProgress;
    public static final int training_colorRaceCarProgressSecondary = R.color.training_colorRaceCarProgressSecondary;
    /**
     * Five dig_gold progress colours, numbered 1 to 5. They are separate constants rather than an
     * array, so a caller that picks one by level must map the level to a field itself.
     */
    public static final int training_dig_gold_progress_1 = R.color.training_dig_gold_progress_1;
    public static final int training_dig_gold_progress_2 = R.color.training_dig_gold_progress_2;
    public static final int training_dig_gold_progress_3 = R.color.training_dig_gold_progress_3;
    public static final int training_dig_gold_progress_4 = R.color.training_dig_gold_progress_4;
    public static final int training_dig_gold_progress_5 = R.color.training_dig_gold_progress_5;
    public static final int base_colorWarningRed = R.color.base_colorWarningRed;
    /**
     * The rocket group has two separate states, not_connect and not_contact, each with its own
     * colour.
     */
    public static final int training_rocket_group_not_connect = R.color.training_rocket_group_not_connect;
    public static final int training_rocket_group_not_contact = R.color.training_rocket_group_not_contact;
    /**
     * The attention colours of the plant-tree game come in three steps: low, middle and high. The
     * sun has only a low colour here.
     */
    public static final int training_plant_tree_attention_low = R.color.training_plant_tree_attention_low;
    public static final int training_plant_tree_attention_middle = R.color.training_plant_tree_attention_middle;
    public static final int training_plant_tree_attention_high = R.color.training_plant_tree_attention_high;
    public static final int training_plant_tree_sun_low = R.color.training_plant_tree_sun_low;
    public static final int training_colorBlue = R.color.training_colorBlue;
    /**
     * These six colorGame names share their colour words with the six colour-name strings in
     * StringIds, from training_black to training_red.
     */
    public static final int training_colorGameBlack = R.color.training_colorGameBlack;
    public static final int training_colorGameBlue = R.color.training_colorGameBlue;
    public static final int training_colorGameBrown = R.color.training_colorGameBrown;
    public static final int training_colorGameGreen = R.color.training_colorGameGreen;
    public static final int training_colorGamePurple = R.color.training_colorGamePurple;
    public static final int training_colorGameRed = R.color.training_colorGameRed;
    public static final int training_colorGreenLight = R.color.training_colorGreenLight;
    public static final int training_colorOrange = R.color.training_colorOrange;
    public static final int training_colorOrangeDark = R.color.training_colorOrangeDark;
    public static final int training_colorPink = R.color.training_colorPink;
    public static final int training_colorPurple = R.color.training_colorPurple;
    public static final int base_textColorSecondary = R.color.base_textColorSecondary;
}
