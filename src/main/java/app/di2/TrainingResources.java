/*
 * Table of named int constants with no methods, no instances and no mutable state.
 */
package app.di2;

/**
 * Each field is static final and set from a literal, so Java inlines its value into every class
 * that reads it at compile time. A changed number therefore reaches those classes only after they
 * are recompiled.
 */
public final class TrainingResources {
    /**
     * From this first entry the values rise by one per field in declaration order. The one
     * exception is a single skipped value between base_uploading (2131820546) and
     * training_class_task_low_focus_warning (2131820548).
     */
    public static final int base_upload_error = 2131820544;
    /**
     * Because the values strictly increase, no two fields share a number, and each number
     * identifies exactly one name.
     */
    public static final int base_upload_success = 2131820545;
    public static final int base_uploading = 2131820546;
    public static final int training_class_task_low_focus_warning = 2131820548;
    public static final int training_correct = 2131820549;
    public static final int training_countdown = 2131820550;
    /**
     * The lanriria group runs from here through training_lanriria_switch_mask_sound and occupies
     * the contiguous values 2131820551 to 2131820575.
     */
    public static final int training_lanriria_big_excavato_dig_gold = 2131820551;
    public static final int training_lanriria_big_excavato_in = 2131820552;
    public static final int training_lanriria_big_excavator = 2131820553;
    public static final int training_lanriria_coin = 2131820554;
    public static final int training_lanriria_coin1 = 2131820555;
    public static final int training_lanriria_excavato = 2131820556;
    public static final int training_lanriria_gear = 2131820557;
    public static final int training_lanriria_gold_heap = 2131820558;
    public static final int training_lanriria_gold_underground = 2131820559;
    /**
     * The seven gold_underground_levelN fields take consecutive values, so levelN equals level1
     * plus N minus 1; for level4 that is 2131820560 + 3 = 2131820563.
     */
    public static final int training_lanriria_gold_underground_level1 = 2131820560;
    public static final int training_lanriria_gold_underground_level2 = 2131820561;
    public static final int training_lanriria_gold_underground_level3 = 2131820562;
    public static final int training_lanriria_gold_underground_level4 = 2131820563;
    public static final int training_lanriria_gold_underground_level5 = 2131820564;
    public static final int training_lanriria_gold_underground_level6 = 2131820565;
    public static final int training_lanriria_gold_underground_level7 = 2131820566;
    /**
     * training_lanriria_level1 through level5 likewise span 2131820567 to 2131820571, five
     * consecutive values.
     */
    public static final int training_lanriria_level1 = 2131820567;
    public static final int training_lanriria_level2 = 2131820568;
    public static final int training_lanriria_level3 = 2131820569;
    public static final int training_lanriria_level4 = 2131820570;
    public static final int training_lanriria_level5 = 2131820571;
    public static final int training_lanriria_shovel = 2131820572;
    public static final int training_lanriria_suction_gold = 2131820573;
    public static final int training_lanriria_switch_mask = 2131820574;
    public static final int training_lanriria_switch_mask_sound = 2131820575;
    public static final int training_expand = 2131820576;
    public static final int training_high_tip1 = 2131820577;
    public static final int training_high_tip2 = 2131820578;
    public static final int training_high_tip3 = 2131820579;
    public static final int training_launch_smoke = 2131820580;
    public static final int training_left_rotation = 2131820581;
    public static final int training_left_shift = 2131820582;
    public static final int training_low_tip1 = 2131820583;
    public static final int training_low_tip2 = 2131820584;
    /**
     * The four training_new_car fields occupy 2131820585 to 2131820588 in the order coin, level4,
     * level5, water.
     */
    public static final int training_new_car_coin = 2131820585;
    public static final int training_new_car_level4 = 2131820586;
    public static final int training_new_car_level5 = 2131820587;
    public static final int training_new_car_water = 2131820588;
    public static final int training_rocket_expand_wings = 2131820589;
    public static final int training_rocket_fire = 2131820590;
    public static final int training_rocket_launch = 2131820591;
    public static final int training_rocket_speed = 2131820592;
    public static final int training_rocket_wing_expand = 2131820593;
    /**
     * The two zenrinex click fields differ by exactly one: 2131820594 and 2131820595.
     */
    public static final int training_zenrinex_click_sound_one = 2131820594;
    public static final int training_zenrinex_click_sound_two = 2131820595;
    public static final int training_score_dialog = 2131820596;
    public static final int training_shrink = 2131820597;
    public static final int training_single_click = 2131820598;
    public static final int training_tiktok = 2131820599;
    /**
     * The training_tree fields run from training_tree_bubble at 2131820600 to
     * training_tree_watering_loop at 2131820612, thirteen consecutive values.
     */
    public static final int training_tree_bubble = 2131820600;
    public static final int training_tree_bubble_burst = 2131820601;
    public static final int training_tree_flower = 2131820602;
    public static final int training_tree_glass = 2131820603;
    public static final int training_tree_growth_of_tree_autumn = 2131820604;
    public static final int training_tree_growth_of_tree_spring = 2131820605;
    public static final int training_tree_growth_of_tree_winter = 2131820606;
    public static final int training_tree_sun_eye_mouth = 2131820607;
    public static final int training_tree_sun_rise = 2131820608;
    public static final int training_tree_watering_car = 2131820609;
    public static final int training_tree_watering_enter = 2131820610;
    public static final int training_tree_watering_exit = 2131820611;
    public static final int training_tree_watering_loop = 2131820612;
    public static final int training_word_show = 2131820613;
    /**
     * training_wrong holds the largest value in the table, 2131820614.
     */
    public static final int training_wrong = 2131820614;
}
