package app.di2;

/**
 * Colour ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class ColorRes {
    public static final int base_colorPrimary = R.color.base_colorPrimary;
    public static final int base_colorWarningRed = R.color.base_colorWarningRed;
    public static final int base_textColorPrimary = R.color.base_textColorPrimary;
    public static final int training_rocket_group_not_connect = R.color.training_rocket_group_not_connect;
    public static final int training_rocket_group_not_contact = R.color.training_rocket_group_not_contact;
    public static final int training_plant_tree_attention_low = R.color.training_plant_tree_attention_low;
    public static final int training_plant_tree_attention_middle = R.color.training_plant_tree_attention_middle;
    public static final int training_plant_tree_attention_high = R.color.training_plant_tree_attention_high;
    public static final int training_plant_tree_sun_low = R.color.training_plant_tree_sun_low;
}
