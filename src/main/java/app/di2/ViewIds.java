/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance state and no
 * code that computes or checks a value. Every field is a public static final int set from a
 * hexadecimal literal. Each one is therefore a compile-time constant that javac copies into any
 * class that reads it, and each can serve as a case label in a switch. The declarations run in
 * ASCII order of their names, with upper-case names first, and the values rise strictly from one
 * declaration to the next. As a result, no two names in the table share a value.
 */
package app.di2;

/**
 * Final, so it cannot be subclassed. With no constructor declared, Java still supplies a public
 * no-argument one, but an instance carries nothing because every member is static. Read the fields
 * through the class name, as in ViewIds.TOP_START.
 */
public final class ViewIds {

    /**
     * The upper-case names come before all lower-case ones because the list follows ASCII order,
     * where 'A' to 'Z' (0x41 to 0x5A) sort ahead of 'a' to 'z'. This first value, 0x7f0a0001, is
     * 2131361793 in decimal, the form a log line or debugger may show instead of hex.
     */
    public static final int BOTTOM_END = 0x7f0a0001;

    /**
     * Every value in the table is positive, since a top byte of 0x7f leaves the sign bit clear.
     * The largest value, 0x7f0a0389 at the end, is far below Integer.MAX_VALUE (0x7fffffff), so
     * adding a small offset to any of them cannot overflow.
     */
    public static final int BOTTOM_START = 0x7f0a0002;

    /**
     * A new name has to go in by ASCII order with a value strictly between its neighbours' values
     * to keep the table ascending. NO_DEBUG at 0x7f0a0006 and SHOW_ALL at 0x7f0a0008, for example,
     * leave only 0x7f0a0007 between them. Reusing a value that is already present would make two
     * names equal, and a switch that lists both as case labels would then fail to compile with a
     * duplicate label.
     */
    public static final int NO_DEBUG = 0x7f0a0006;

    /**
     * The initializer is a constant expression, so javac writes 0x7f0a0008 directly into every
     * class that reads SHOW_ALL. Changing the number here has no effect on those classes until
     * they are recompiled as well.
     */
    public static final int SHOW_ALL = 0x7f0a0008;

    /**
     * SHOW_PATH and SHOW_PROGRESS are adjacent values, 0x7f0a0009 and 0x7f0a000a. That adjacency
     * comes only from the literals written here, not from any rule in the code.
     */
    public static final int SHOW_PATH = 0x7f0a0009;

    public static final int SHOW_PROGRESS = 0x7f0a000a;

    /**
     * TOP_END sorts before TOP_START because 'E' precedes 'S', the same rule that puts BOTTOM_END
     * ahead of BOTTOM_START. The four corner names therefore follow spelling, not any spatial
     * order.
     */
    public static final int TOP_END = 0x7f0a000c;

    public static final int TOP_START = 0x7f0a000d;

    /**
     * Lower-case names begin here, one value after TOP_START. An underscore (0x5F) sorts after
     * digits and upper-case letters but before lower-case letters. That rule accounts for
     * placements further down such as action0 before action_bar, and text_description after
     * textSpacerNoTitle.
     */
    public static final int accelerate = 0x7f0a000e;

    /**
     * accessibility_action_clickable_span comes ahead of the custom-action series because "action"
     * sorts before "custom" at the first differing letter.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a000f;

    /**
     * The accessibility_custom_action series spans 0x7f0a0010 to 0x7f0a002f: thirty-two values for
     * suffixes 0 through 31, ordered by the suffix as text rather than as a number. The order runs
     * 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9. As a result, accessibility_custom_action_0
     * plus N does not give suffix N. For N = 2 that sum is 0x7f0a0012, which is
     * accessibility_custom_action_10, while accessibility_custom_action_2 is 0x7f0a001c.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0010;

    /**
     * accessibility_custom_action_1 sits directly after _0, at 0x7f0a0011. Because of this, offset
     * arithmetic from _0 looks correct for N = 0 and N = 1 and shows the ordering problem only
     * once N reaches 2.
     */
    public static final int accessibility_custom_action_1 = 0x7f0a0011;

    /**
     * Suffixes _10 through _19 take the ten values 0x7f0a0012 to 0x7f0a001b, all between _1 and
     * _2.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0012;

    public static final int accessibility_custom_action_11 = 0x7f0a0013;

    public static final int accessibility_custom_action_12 = 0x7f0a0014;

    public static final int accessibility_custom_action_13 = 0x7f0a0015;

    public static final int accessibility_custom_action_14 = 0x7f0a0016;

    public static final int accessibility_custom_action_15 = 0x7f0a0017;

    public static final int accessibility_custom_action_16 = 0x7f0a0018;

    public static final int accessibility_custom_action_17 = 0x7f0a0019;

    public static final int accessibility_custom_action_18 = 0x7f0a001a;

    public static final int accessibility_custom_action_19 = 0x7f0a001b;

    /**
     * Suffix _2 lands at 0x7f0a001c, after the whole _10 to _19 run. That is 12 above _0 (0x1c -
     * 0x10) rather than 2.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a001c;

    /**
     * Suffixes _20 through _29 take 0x7f0a001d to 0x7f0a0026, again a run of ten placed before the
     * single-digit suffix that follows.
     */
    public static final int accessibility_custom_action_20 = 0x7f0a001d;

    public static final int accessibility_custom_action_21 = 0x7f0a001e;

    public static final int accessibility_custom_action_22 = 0x7f0a001f;

    public static final int accessibility_custom_action_23 = 0x7f0a0020;

    public static final int accessibility_custom_action_24 = 0x7f0a0021;

    public static final int accessibility_custom_action_25 = 0x7f0a0022;

    public static final int accessibility_custom_action_26 = 0x7f0a0023;

    public static final int accessibility_custom_action_27 = 0x7f0a0024;

    public static final int accessibility_custom_action_28 = 0x7f0a0025;

    public static final int accessibility_custom_action_29 = 0x7f0a0026;

    /**
     * Suffix _3 is 0x7f0a0027, coming only after all of _20 to _29.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a0027;

    /**
     * Suffixes _30 and _31 (0x7f0a0028 and 0x7f0a0029) fall between _3 and _4, so the series does
     * not end on its highest suffix.
     */
    public static final int accessibility_custom_action_30 = 0x7f0a0028;

    public static final int accessibility_custom_action_31 = 0x7f0a0029;

    /**
     * Suffixes _4 to _9 close the series at 0x7f0a002a to 0x7f0a002f. Checked one by one, every
     * suffix from 0 to 31 appears exactly once. The next value, 0x7f0a0030, belongs to action0.
     */
    public static final int accessibility_custom_action_4 = 0x7f0a002a;

    public static final int accessibility_custom_action_5 = 0x7f0a002b;

    public static final int accessibility_custom_action_6 = 0x7f0a002c;

    public static final int accessibility_custom_action_7 = 0x7f0a002d;

    public static final int accessibility_custom_action_8 = 0x7f0a002e;

    public static final int accessibility_custom_action_9 = 0x7f0a002f;

    /**
     * action0 precedes action_bar because the digit '0' (0x30) sorts before '_' (0x5F).
     */
    public static final int action0 = 0x7f0a0030;

    public static final int action_bar = 0x7f0a0031;

    /**
     * The action_bar_ names run consecutively from 0x7f0a0032 to 0x7f0a0037, ordered by the text
     * after the shared prefix.
     */
    public static final int action_bar_activity_content = 0x7f0a0032;

    public static final int action_bar_container = 0x7f0a0033;

    public static final int action_bar_root = 0x7f0a0034;

    public static final int action_bar_spinner = 0x7f0a0035;

    public static final int action_bar_subtitle = 0x7f0a0036;

    public static final int action_bar_title = 0x7f0a0037;

    public static final int action_container = 0x7f0a0038;

    public static final int action_context_bar = 0x7f0a0039;

    public static final int action_divider = 0x7f0a003a;

    public static final int action_image = 0x7f0a003b;

    public static final int action_menu_divider = 0x7f0a003c;

    public static final int action_menu_presenter = 0x7f0a003d;

    public static final int action_mode_bar = 0x7f0a003e;

    public static final int action_mode_bar_stub = 0x7f0a003f;

    public static final int action_mode_close_button = 0x7f0a0040;

    public static final int action_text = 0x7f0a0041;

    /**
     * actions follows action_text because 's' (0x73) sorts after '_' (0x5F). A shorter prefix such
     * as "action" does not pull it earlier.
     */
    public static final int actions = 0x7f0a0042;

    public static final int activity_chooser_view_content = 0x7f0a0043;

    public static final int add = 0x7f0a0044;

    /**
     * alertTitle precedes aligned because the first letter that differs is 'e' against 'i'. The
     * upper-case 'T' later in the name plays no part in the comparison.
     */
    public static final int alertTitle = 0x7f0a0045;

    public static final int aligned = 0x7f0a0046;

    public static final int always = 0x7f0a0048;

    public static final int animateToEnd = 0x7f0a0049;

    public static final int animateToStart = 0x7f0a004a;

    public static final int animation_image = 0x7f0a004b;

    public static final int animation_smoke = 0x7f0a004c;

    /**
     * The five appbar_ names take the consecutive values 0x7f0a0050 to 0x7f0a0054 in name order.
     */
    public static final int appbar_class_task = 0x7f0a0050;

    public static final int appbar_concentrate = 0x7f0a0051;

    public static final int appbar_course_main = 0x7f0a0052;

    public static final int appbar_learning_course = 0x7f0a0053;

    public static final int appbar_neural_intro = 0x7f0a0054;

    public static final int asConfigured = 0x7f0a0055;

    public static final int async = 0x7f0a0056;

    public static final int attention_progress = 0x7f0a0057;

    public static final int auto = 0x7f0a0058;

    /**
     * autoComplete, autoCompleteToEnd and autoCompleteToStart take 0x7f0a0059 to 0x7f0a005b. The
     * shorter name comes first because it is a prefix of the other two.
     */
    public static final int autoComplete = 0x7f0a0059;

    public static final int autoCompleteToEnd = 0x7f0a005a;

    public static final int autoCompleteToStart = 0x7f0a005b;

    /**
     * automatic comes after the autoComplete names because upper-case 'C' (0x43) sorts before
     * lower-case 'm' (0x6D).
     */
    public static final int automatic = 0x7f0a005c;

    public static final int baseline = 0x7f0a005e;

    public static final int beginning = 0x7f0a005f;

    public static final int bg_sky = 0x7f0a0060;

    public static final int bg_tree = 0x7f0a0061;

    public static final int big_excavator = 0x7f0a0062;

    public static final int blocking = 0x7f0a0063;

    public static final int bottom = 0x7f0a0064;

    public static final int bounce = 0x7f0a0065;

    public static final int btn_action_start = 0x7f0a0066;

    public static final int btn_back = 0x7f0a0067;

    public static final int btn_close = 0x7f0a006a;

    public static final int btn_confirm_dimension = 0x7f0a006c;

    public static final int btn_continue_training = 0x7f0a006e;

    public static final int btn_courseware_finish = 0x7f0a006f;

    public static final int btn_current_page = 0x7f0a0070;

    public static final int btn_learning_starter = 0x7f0a0073;

    /**
     * btn_level_five, btn_level_four and btn_level_six are ordered by the spelled word, giving
     * 0x7f0a0074, 0x7f0a0075 and 0x7f0a0076. Their value order is five, four, six, so code that
     * turns a level number into one of these constants has to name each constant rather than add
     * an offset.
     */
    public static final int btn_level_five = 0x7f0a0074;

    public static final int btn_level_four = 0x7f0a0075;

    public static final int btn_level_six = 0x7f0a0076;

    /**
     * btn_negative is 0x7f0a0077, and its _color_judge, _face_game and _red_blue variants follow
     * at offsets 1, 2 and 3.
     */
    public static final int btn_negative = 0x7f0a0077;

    public static final int btn_negative_color_judge = 0x7f0a0078;

    public static final int btn_negative_face_game = 0x7f0a0079;

    public static final int btn_negative_red_blue = 0x7f0a007a;

    public static final int btn_neural_starter = 0x7f0a007b;

    public static final int btn_next = 0x7f0a007c;

    public static final int btn_next_page = 0x7f0a007d;

    public static final int btn_no_sound = 0x7f0a007e;

    public static final int btn_positive = 0x7f0a007f;

    /**
     * btn_positive at 0x7f0a007f repeats the btn_negative pattern: _color_judge, _face_game and
     * _red_blue sit at offsets 1, 2 and 3 again. The match holds for the values as written here,
     * and nothing in the code enforces it.
     */
    public static final int btn_positive_color_judge = 0x7f0a0080;

    public static final int btn_positive_face_game = 0x7f0a0081;

    public static final int btn_positive_red_blue = 0x7f0a0082;

    public static final int btn_pre_page = 0x7f0a0083;

    /**
     * btn_question_color_judge and btn_question_red_blue take 0x7f0a0084 and 0x7f0a0085. There is
     * no _face_game form between them, so the offsets differ from the btn_negative and
     * btn_positive groups.
     */
    public static final int btn_question_color_judge = 0x7f0a0084;

    public static final int btn_question_red_blue = 0x7f0a0085;

    public static final int btn_read_report = 0x7f0a0086;

    public static final int btn_retry_load = 0x7f0a0087;

    /**
     * btn_reward_continue_training and btn_reward_read_report sort after btn_retry_load because
     * "rew" follows "ret".
     */
    public static final int btn_reward_continue_training = 0x7f0a0088;

    public static final int btn_reward_read_report = 0x7f0a0089;

    public static final int btn_score_continue = 0x7f0a008b;

    public static final int btn_start = 0x7f0a008d;

    public static final int btn_start_finger_spelling = 0x7f0a0090;

    public static final int btn_start_timer = 0x7f0a0091;

    public static final int btn_start_video = 0x7f0a0092;

    public static final int buttonPanel = 0x7f0a0096;

    public static final int cancel_action = 0x7f0a0097;

    public static final int cancel_button = 0x7f0a0098;

    public static final int car = 0x7f0a0099;

    public static final int car_progress = 0x7f0a009a;

    public static final int card_container = 0x7f0a009c;

    public static final int card_game_board = 0x7f0a009e;

    public static final int card_hint = 0x7f0a009f;

    public static final int card_level_selector = 0x7f0a00a0;

    public static final int card_line_chart = 0x7f0a00a1;

    public static final int card_score = 0x7f0a00a2;

    public static final int card_sound_selector = 0x7f0a00a3;

    public static final int card_time = 0x7f0a00a4;

    public static final int cb_finger_favourite = 0x7f0a00a5;

    public static final int cb_poem_favourite = 0x7f0a00a6;

    public static final int cb_poem_voice = 0x7f0a00a7;

    public static final int cb_word_voice = 0x7f0a00a9;

    /**
     * center is one of several short lower-case names placed purely by spelling among the longer
     * prefixed ones. Its value, 0x7f0a00aa, only has to fit between cb_word_voice and chain.
     */
    public static final int center = 0x7f0a00aa;

    public static final int chain = 0x7f0a00ad;

    public static final int checkbox = 0x7f0a00af;

    public static final int checked = 0x7f0a00b0;

    public static final int chip = 0x7f0a00b1;

    /**
     * chip1, chip2 and chip3 take 0x7f0a00b2 to 0x7f0a00b4, right after chip at 0x7f0a00b1. Here
     * chip plus N does equal chipN for N from 1 to 3. chip_group follows at 0x7f0a00b6, after the
     * digits because '_' sorts above them.
     */
    public static final int chip1 = 0x7f0a00b2;

    public static final int chip2 = 0x7f0a00b3;

    public static final int chip3 = 0x7f0a00b4;

    public static final int chip_group = 0x7f0a00b6;

    public static final int chronometer = 0x7f0a00b7;

    public static final int clear_text = 0x7f0a00b8;

    public static final int clock = 0x7f0a00bc;

    public static final int coin_container = 0x7f0a00bd;

    public static final int collapseActionView = 0x7f0a00be;

    public static final int confirm_button = 0x7f0a00c4;

    public static final int constraint_root = 0x7f0a00c5;

    public static final int container = 0x7f0a00c6;

    public static final int container_game_find_diff = 0x7f0a00c7;

    public static final int content = 0x7f0a00c9;

    public static final int contentPanel = 0x7f0a00ca;

    public static final int content_root = 0x7f0a00cb;

    public static final int coordinator = 0x7f0a00cc;

    public static final int cos = 0x7f0a00cd;

    public static final int custom = 0x7f0a00ce;

    public static final int customPanel = 0x7f0a00cf;

    public static final int cut = 0x7f0a00d0;

    public static final int date_picker_actions = 0x7f0a00d1;

    public static final int decelerate = 0x7f0a00d2;

    public static final int decelerateAndComplete = 0x7f0a00d3;

    public static final int decor_content_parent = 0x7f0a00d4;

    public static final int default_activity_button = 0x7f0a00d5;

    public static final int deltaRelative = 0x7f0a00d6;

    public static final int design_bottom_sheet = 0x7f0a00d7;

    public static final int design_menu_item_action_area = 0x7f0a00d8;

    public static final int design_menu_item_action_area_stub = 0x7f0a00d9;

    public static final int design_menu_item_text = 0x7f0a00da;

    public static final int design_navigation_view = 0x7f0a00db;

    public static final int dialog_button = 0x7f0a00dc;

    public static final int disableHome = 0x7f0a00e1;

    public static final int divider_favourite = 0x7f0a00e2;

    /**
     * dragDown, dragLeft, dragRight and dragUp take 0x7f0a00e3 to 0x7f0a00e6, ordered
     * alphabetically by direction word.
     */
    public static final int dragDown = 0x7f0a00e3;

    public static final int dragLeft = 0x7f0a00e4;

    public static final int dragRight = 0x7f0a00e5;

    public static final int dragUp = 0x7f0a00e6;

    public static final int dropdown_menu = 0x7f0a00e7;

    /**
     * easeIn, easeInOut and easeOut are consecutive at 0x7f0a00e8 to 0x7f0a00ea. easeIn comes
     * before easeInOut because it is a prefix of it.
     */
    public static final int easeIn = 0x7f0a00e8;

    public static final int easeInOut = 0x7f0a00e9;

    public static final int easeOut = 0x7f0a00ea;

    public static final int edit_query = 0x7f0a00fb;

    public static final int end = 0x7f0a00fe;

    public static final int end_padder = 0x7f0a00ff;

    /**
     * end_set_class_task, end_set_report_upload and end_set_result_dialog take 0x7f0a0100 to
     * 0x7f0a0102. The matching start_set_ names further down use the same suffix order.
     */
    public static final int end_set_class_task = 0x7f0a0100;

    public static final int end_set_report_upload = 0x7f0a0101;

    public static final int end_set_result_dialog = 0x7f0a0102;

    /**
     * The exo_ names fill 0x7f0a0109 to 0x7f0a0121 without a gap: twenty-five values in name
     * order.
     */
    public static final int exo_ad_overlay = 0x7f0a0109;

    public static final int exo_artwork = 0x7f0a010a;

    public static final int exo_buffering = 0x7f0a010b;

    public static final int exo_content_frame = 0x7f0a010c;

    public static final int exo_controller = 0x7f0a010d;

    /**
     * exo_controller_placeholder follows exo_controller directly because a name sorts right after
     * its own prefix.
     */
    public static final int exo_controller_placeholder = 0x7f0a010e;

    public static final int exo_duration = 0x7f0a010f;

    public static final int exo_error_message = 0x7f0a0110;

    public static final int exo_ffwd = 0x7f0a0111;

    public static final int exo_full_screen = 0x7f0a0112;

    public static final int exo_next = 0x7f0a0113;

    public static final int exo_overlay = 0x7f0a0114;

    public static final int exo_pause = 0x7f0a0115;

    public static final int exo_play = 0x7f0a0116;

    public static final int exo_position = 0x7f0a0117;

    public static final int exo_prev = 0x7f0a0118;

    public static final int exo_progress = 0x7f0a0119;

    /**
     * exo_progress_placeholder sits one above exo_progress, following the same prefix rule as
     * exo_controller_placeholder.
     */
    public static final int exo_progress_placeholder = 0x7f0a011a;

    public static final int exo_repeat_toggle = 0x7f0a011b;

    public static final int exo_rew = 0x7f0a011c;

    public static final int exo_shuffle = 0x7f0a011d;

    public static final int exo_shutter = 0x7f0a011e;

    public static final int exo_subtitles = 0x7f0a011f;

    public static final int exo_track_selection_view = 0x7f0a0120;

    public static final int exo_vr = 0x7f0a0121;

    public static final int expand_activities_button = 0x7f0a0122;

    public static final int expanded_menu = 0x7f0a0123;

    public static final int fade = 0x7f0a0124;

    public static final int fill = 0x7f0a0125;

    public static final int filled = 0x7f0a0128;

    public static final int fire = 0x7f0a0129;

    public static final int fit = 0x7f0a012a;

    public static final int fixed = 0x7f0a012c;

    /**
     * fixed_height and fixed_width follow fixed at consecutive values 0x7f0a012d and 0x7f0a012e.
     */
    public static final int fixed_height = 0x7f0a012d;

    public static final int fixed_width = 0x7f0a012e;

    /**
     * fl_web_container_concentrate and fl_web_container_shooting_game are adjacent values,
     * 0x7f0a012f and 0x7f0a0130.
     */
    public static final int fl_web_container_concentrate = 0x7f0a012f;

    public static final int fl_web_container_shooting_game = 0x7f0a0130;

    public static final int flight_area = 0x7f0a0133;

    public static final int flip = 0x7f0a0134;

    public static final int flying_helper = 0x7f0a0137;

    public static final int focus_ball = 0x7f0a0138;

    public static final int forever = 0x7f0a0139;

    public static final int fragment_container_view_tag = 0x7f0a013a;

    public static final int gear = 0x7f0a013b;

    public static final int ghost_view = 0x7f0a013c;

    public static final int ghost_view_holder = 0x7f0a013d;

    public static final int glide_custom_view_target_tag = 0x7f0a013e;

    /**
     * gold_heap_first and gold_heap_second are adjacent, and gold_underground follows at
     * 0x7f0a0141.
     */
    public static final int gold_heap_first = 0x7f0a013f;

    public static final int gold_heap_second = 0x7f0a0140;

    public static final int gold_underground = 0x7f0a0141;

    public static final int gone = 0x7f0a0142;

    public static final int group_abnormal = 0x7f0a0145;

    public static final int group_divider = 0x7f0a0146;

    public static final int group_paused = 0x7f0a0148;

    public static final int guideline = 0x7f0a014b;

    public static final int guideline_finger_game = 0x7f0a014d;

    public static final int guideline_poem_zenrinex = 0x7f0a014e;

    public static final int hardware = 0x7f0a0151;

    public static final int home = 0x7f0a0154;

    public static final int homeAsUp = 0x7f0a0155;

    public static final int icon = 0x7f0a0157;

    public static final int icon_group = 0x7f0a0158;

    public static final int ifRoom = 0x7f0a0159;

    public static final int ignore = 0x7f0a015a;

    public static final int image = 0x7f0a015b;

    public static final int image_abnormal = 0x7f0a015c;

    public static final int image_background = 0x7f0a015d;

    public static final int image_close = 0x7f0a015e;

    public static final int image_sky = 0x7f0a015f;

    public static final int img_avatar = 0x7f0a0160;

    public static final int img_car = 0x7f0a0162;

    public static final int img_card_toggle = 0x7f0a0163;

    /**
     * img_countdown_1 to img_countdown_3 and img_countdown_go take 0x7f0a0165 to 0x7f0a0168.
     * Digits sort before letters, so this run reads 1, 2, 3, go in value order.
     */
    public static final int img_countdown_1 = 0x7f0a0165;

    public static final int img_countdown_2 = 0x7f0a0166;

    public static final int img_countdown_3 = 0x7f0a0167;

    public static final int img_countdown_go = 0x7f0a0168;

    public static final int img_loading = 0x7f0a016d;

    public static final int img_planet = 0x7f0a0171;

    public static final int img_start = 0x7f0a0174;

    public static final int info = 0x7f0a0176;

    public static final int invisible = 0x7f0a017b;

    public static final int italic = 0x7f0a017c;

    public static final int item_game = 0x7f0a017d;

    public static final int item_touch_helper_previous_elevation = 0x7f0a017e;

    public static final int iv_background = 0x7f0a0180;

    public static final int iv_background_finger_spelling = 0x7f0a0181;

    public static final int iv_bg = 0x7f0a0182;

    public static final int iv_bg_tree = 0x7f0a0183;

    public static final int iv_bingo = 0x7f0a0184;

    public static final int iv_body = 0x7f0a0185;

    public static final int iv_coin = 0x7f0a0186;

    public static final int iv_exit_questionnaire = 0x7f0a018a;

    public static final int iv_expand_toggle = 0x7f0a018b;

    public static final int iv_face_image = 0x7f0a018c;

    /**
     * iv_feedback_color_judge, iv_feedback_face_game and iv_feedback_red_blue take three
     * consecutive values in the same suffix order as the btn_negative and btn_positive variants.
     */
    public static final int iv_feedback_color_judge = 0x7f0a018d;

    public static final int iv_feedback_face_game = 0x7f0a018e;

    public static final int iv_feedback_red_blue = 0x7f0a018f;

    public static final int iv_guide_background = 0x7f0a0190;

    public static final int iv_guide_skip = 0x7f0a0191;

    public static final int iv_learning_starter = 0x7f0a0194;

    public static final int iv_left = 0x7f0a0195;

    public static final int iv_man_dimension = 0x7f0a0196;

    /**
     * iv_oval_first, iv_oval_second and iv_oval_third take 0x7f0a0199 to 0x7f0a019b. Alphabetical
     * order happens to match first, second, third here.
     */
    public static final int iv_oval_first = 0x7f0a0199;

    public static final int iv_oval_second = 0x7f0a019a;

    public static final int iv_oval_third = 0x7f0a019b;

    public static final int iv_particle_preview = 0x7f0a019c;

    public static final int iv_play_video_evaluation = 0x7f0a019d;

    public static final int iv_poem_schulter_background = 0x7f0a019e;

    public static final int iv_poem_schulter_starter = 0x7f0a019f;

    public static final int iv_poem_timer_bg = 0x7f0a01a0;

    public static final int iv_preview_dimension = 0x7f0a01a1;

    public static final int iv_prize = 0x7f0a01a2;

    public static final int iv_report_upload_hint = 0x7f0a01a4;

    public static final int iv_reward_background = 0x7f0a01a5;

    public static final int iv_score_background = 0x7f0a01a6;

    public static final int iv_shine_circle = 0x7f0a01a7;

    public static final int iv_sonic_barrier = 0x7f0a01a8;

    public static final int iv_start_concentrate = 0x7f0a01a9;

    public static final int iv_timer = 0x7f0a01aa;

    public static final int iv_title_concentrate = 0x7f0a01ac;

    public static final int iv_title_finger_starter = 0x7f0a01ad;

    public static final int iv_title_shooting_game = 0x7f0a01ae;

    public static final int iv_toggle_background = 0x7f0a01af;

    public static final int iv_word_photo = 0x7f0a01b0;

    /**
     * jumpToEnd and jumpToStart are adjacent values, End before Start by spelling.
     */
    public static final int jumpToEnd = 0x7f0a01b1;

    public static final int jumpToStart = 0x7f0a01b2;

    public static final int labeled = 0x7f0a01b3;

    public static final int largeLabel = 0x7f0a01b4;

    public static final int layout = 0x7f0a01b5;

    public static final int layout_bottom = 0x7f0a01b7;

    public static final int layout_bottom_group = 0x7f0a01b8;

    public static final int layout_container = 0x7f0a01b9;

    public static final int layout_dialog_content = 0x7f0a01ba;

    public static final int layout_game = 0x7f0a01bc;

    public static final int layout_grid = 0x7f0a01bd;

    public static final int layout_group_names = 0x7f0a01be;

    public static final int layout_line_chart = 0x7f0a01c1;

    public static final int layout_line_chart_card = 0x7f0a01c2;

    public static final int layout_race = 0x7f0a01c3;

    public static final int layout_rocket_game = 0x7f0a01c4;

    public static final int layout_root = 0x7f0a01c5;

    public static final int layout_top = 0x7f0a01c7;

    public static final int layout_video_mask = 0x7f0a01c8;

    public static final int learning_questionnaire_fragment = 0x7f0a01ca;

    public static final int learning_starter_fragment = 0x7f0a01cb;

    public static final int left = 0x7f0a01cc;

    public static final int left_bot_car = 0x7f0a01cd;

    public static final int left_gesture_detector = 0x7f0a01ce;

    /**
     * line1 and line3 are adjacent values, 0x7f0a01cf and 0x7f0a01d0, so the digit in these names
     * cannot be turned into an offset from line1.
     */
    public static final int line1 = 0x7f0a01cf;

    public static final int line3 = 0x7f0a01d0;

    public static final int line_chart = 0x7f0a01d1;

    public static final int linear = 0x7f0a01d3;

    public static final int listMode = 0x7f0a01d4;

    public static final int list_favourite = 0x7f0a01d6;

    public static final int list_finger_game_content = 0x7f0a01d7;

    public static final int list_finger_game_table = 0x7f0a01d8;

    public static final int list_item = 0x7f0a01da;

    public static final int list_poem_zenrinex_table = 0x7f0a01db;

    public static final int list_zenrinex_table = 0x7f0a01dd;

    public static final int list_students = 0x7f0a01de;

    public static final int ll_reward = 0x7f0a01e1;

    public static final int lottie_layer_name = 0x7f0a01e2;

    public static final int lottie_report_upload_status = 0x7f0a01e3;

    public static final int mask = 0x7f0a01e4;

    public static final int masked = 0x7f0a01e5;

    public static final int media_actions = 0x7f0a01e6;

    public static final int message = 0x7f0a01e8;

    public static final int message_base_dialog = 0x7f0a01e9;

    public static final int middle = 0x7f0a01ea;

    public static final int mini = 0x7f0a01eb;

    public static final int mini_focus_ball = 0x7f0a01ec;

    /**
     * The month_, motion_ and mtrl_ names together fill 0x7f0a01ed to 0x7f0a0209 with no value
     * skipped.
     */
    public static final int month_grid = 0x7f0a01ed;

    public static final int month_navigation_bar = 0x7f0a01ee;

    public static final int month_navigation_fragment_toggle = 0x7f0a01ef;

    public static final int month_navigation_next = 0x7f0a01f0;

    public static final int month_navigation_previous = 0x7f0a01f1;

    public static final int month_title = 0x7f0a01f2;

    public static final int motion_base = 0x7f0a01f3;

    public static final int motion_container = 0x7f0a01f4;

    public static final int motion_task_timer = 0x7f0a01f5;

    /**
     * The twenty mtrl_ names take 0x7f0a01f6 to 0x7f0a0209. mtrl_calendar_ names come before
     * mtrl_card_ because "cal" sorts before "car".
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a01f6;

    public static final int mtrl_calendar_days_of_week = 0x7f0a01f7;

    public static final int mtrl_calendar_frame = 0x7f0a01f8;

    public static final int mtrl_calendar_main_pane = 0x7f0a01f9;

    public static final int mtrl_calendar_months = 0x7f0a01fa;

    public static final int mtrl_calendar_selection_frame = 0x7f0a01fb;

    public static final int mtrl_calendar_text_input_frame = 0x7f0a01fc;

    public static final int mtrl_calendar_year_selector_frame = 0x7f0a01fd;

    public static final int mtrl_card_checked_layer_id = 0x7f0a01fe;

    public static final int mtrl_child_content_container = 0x7f0a01ff;

    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0200;

    public static final int mtrl_picker_fullscreen = 0x7f0a0201;

    public static final int mtrl_picker_header = 0x7f0a0202;

    public static final int mtrl_picker_header_selection_text = 0x7f0a0203;

    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0204;

    public static final int mtrl_picker_header_toggle = 0x7f0a0205;

    public static final int mtrl_picker_text_input_date = 0x7f0a0206;

    /**
     * mtrl_picker_text_input_range_end precedes range_start by spelling, just as the end and start
     * pairs do elsewhere in the table.
     */
    public static final int mtrl_picker_text_input_range_end = 0x7f0a0207;

    public static final int mtrl_picker_text_input_range_start = 0x7f0a0208;

    public static final int mtrl_picker_title_text = 0x7f0a0209;

    public static final int multiply = 0x7f0a020a;

    public static final int nav_controller_view_tag = 0x7f0a020b;

    public static final int nav_host_fragment = 0x7f0a020d;

    public static final int nav_host_fragment_container = 0x7f0a020e;

    public static final int navigation_header_container = 0x7f0a020f;

    public static final int never = 0x7f0a0213;

    public static final int none = 0x7f0a0215;

    public static final int normal = 0x7f0a0216;

    public static final int notification_background = 0x7f0a0217;

    public static final int notification_main_column = 0x7f0a0218;

    public static final int notification_main_column_container = 0x7f0a0219;

    public static final int off = 0x7f0a021b;

    public static final int on = 0x7f0a021c;

    public static final int outline = 0x7f0a021e;

    public static final int packed = 0x7f0a021f;

    public static final int pager_questionnaire = 0x7f0a0221;

    public static final int parallax = 0x7f0a0222;

    public static final int parent = 0x7f0a0223;

    public static final int parentPanel = 0x7f0a0224;

    public static final int parentRelative = 0x7f0a0225;

    public static final int parent_matrix = 0x7f0a0226;

    public static final int password_toggle = 0x7f0a0227;

    public static final int path = 0x7f0a0228;

    public static final int pathRelative = 0x7f0a0229;

    public static final int pdf_pager = 0x7f0a022a;

    public static final int percent = 0x7f0a022c;

    public static final int pin = 0x7f0a022d;

    public static final int pomodoro_timer = 0x7f0a022e;

    public static final int position = 0x7f0a022f;

    public static final int postLayout = 0x7f0a0230;

    public static final int progress_circular = 0x7f0a0233;

    public static final int progress_container = 0x7f0a0234;

    public static final int progress_horizontal = 0x7f0a0235;

    public static final int progress_hybrid = 0x7f0a0236;

    public static final int progress_left_gesture_game = 0x7f0a0237;

    public static final int progress_right_gesture_game = 0x7f0a0238;

    public static final int racing_car = 0x7f0a0239;

    public static final int radio = 0x7f0a023d;

    public static final int radio_group_base_data_sub_tab = 0x7f0a023e;

    public static final int radio_group_base_data_tab = 0x7f0a023f;

    public static final int realtime_focus_chart = 0x7f0a0243;

    public static final int rectangles = 0x7f0a0244;

    public static final int restart = 0x7f0a0245;

    public static final int reverse = 0x7f0a0246;

    public static final int reverseSawtooth = 0x7f0a0247;

    public static final int reward_container = 0x7f0a0248;

    public static final int rg_answer = 0x7f0a0249;

    public static final int rg_sound = 0x7f0a024b;

    public static final int right = 0x7f0a024c;

    public static final int right_bot_car = 0x7f0a024d;

    public static final int right_gesture_detector = 0x7f0a024e;

    public static final int right_icon = 0x7f0a024f;

    public static final int right_side = 0x7f0a0250;

    public static final int rotation_helper = 0x7f0a0251;

    public static final int rounded = 0x7f0a0252;

    public static final int rv_bg = 0x7f0a0255;

    public static final int save_non_transition_alpha = 0x7f0a0256;

    public static final int save_overlay_view = 0x7f0a0257;

    public static final int sawtooth = 0x7f0a0258;

    public static final int scale = 0x7f0a0259;

    public static final int score_container = 0x7f0a025a;

    public static final int screen = 0x7f0a025b;

    public static final int scrollIndicatorDown = 0x7f0a025d;

    public static final int scrollIndicatorUp = 0x7f0a025e;

    public static final int scrollView = 0x7f0a025f;

    public static final int scrollable = 0x7f0a0261;

    public static final int scrollview_level = 0x7f0a0262;

    public static final int scrollview_sound = 0x7f0a0263;

    /**
     * The ten search_ names run consecutively from 0x7f0a0264 to 0x7f0a026d.
     */
    public static final int search_badge = 0x7f0a0264;

    public static final int search_bar = 0x7f0a0265;

    public static final int search_button = 0x7f0a0266;

    public static final int search_close_btn = 0x7f0a0267;

    public static final int search_edit_frame = 0x7f0a0268;

    public static final int search_go_btn = 0x7f0a0269;

    public static final int search_mag_icon = 0x7f0a026a;

    public static final int search_plate = 0x7f0a026b;

    public static final int search_src_text = 0x7f0a026c;

    public static final int search_voice_btn = 0x7f0a026d;

    public static final int select_dialog_listview = 0x7f0a026e;

    public static final int selected = 0x7f0a026f;

    public static final int shortcut = 0x7f0a0270;

    public static final int showCustom = 0x7f0a0271;

    public static final int showHome = 0x7f0a0272;

    public static final int showTitle = 0x7f0a0273;

    public static final int sin = 0x7f0a0274;

    public static final int slide = 0x7f0a0276;

    public static final int smallLabel = 0x7f0a0277;

    public static final int snackbar_action = 0x7f0a0278;

    public static final int snackbar_text = 0x7f0a0279;

    public static final int software = 0x7f0a027c;

    public static final int spacer = 0x7f0a0280;

    public static final int speed_dashboard = 0x7f0a0281;

    public static final int spherical_view = 0x7f0a0282;

    public static final int spline = 0x7f0a0283;

    public static final int split_action_bar = 0x7f0a0284;

    public static final int spread = 0x7f0a0285;

    public static final int spread_inside = 0x7f0a0286;

    public static final int square = 0x7f0a0287;

    public static final int src_atop = 0x7f0a0288;

    public static final int src_in = 0x7f0a0289;

    public static final int src_over = 0x7f0a028a;

    public static final int standard = 0x7f0a028b;

    public static final int start = 0x7f0a028c;

    public static final int startHorizontal = 0x7f0a028d;

    /**
     * startLearningQuestionnaireFragment and startPoemZenrinexGameFragment fall between
     * startHorizontal and startVertical because their upper-case fourth-from-prefix letters L and
     * P sort between H and V. All four come before start_set_ because upper-case letters sort
     * below '_'.
     */
    public static final int startLearningQuestionnaireFragment = 0x7f0a028e;

    public static final int startPoemZenrinexGameFragment = 0x7f0a028f;

    public static final int startVertical = 0x7f0a0290;

    /**
     * start_set_class_task, start_set_report_upload and start_set_result_dialog take 0x7f0a0291 to
     * 0x7f0a0293. That is the same suffix order as the end_set_ trio, with each start_set_ value
     * 0x191 (401) above its end_set_ counterpart.
     */
    public static final int start_set_class_task = 0x7f0a0291;

    public static final int start_set_report_upload = 0x7f0a0292;

    public static final int start_set_result_dialog = 0x7f0a0293;

    public static final int staticLayout = 0x7f0a0294;

    public static final int staticPostLayout = 0x7f0a0295;

    public static final int status_bar_latest_event_content = 0x7f0a0296;

    public static final int stop = 0x7f0a0297;

    public static final int stretch = 0x7f0a0298;

    public static final int stub = 0x7f0a0299;

    public static final int submenuarrow = 0x7f0a029a;

    public static final int submit_area = 0x7f0a029b;

    public static final int sun = 0x7f0a029c;

    public static final int surface_view = 0x7f0a029d;

    public static final int surfaceview_background = 0x7f0a029e;

    public static final int switchLayout = 0x7f0a029f;

    public static final int switch_mask = 0x7f0a02a0;

    public static final int tabLayout = 0x7f0a02a1;

    public static final int tabMode = 0x7f0a02a2;

    /**
     * The eight tag_ names run consecutively from 0x7f0a02a4 to 0x7f0a02ab in name order.
     */
    public static final int tag_accessibility_actions = 0x7f0a02a4;

    public static final int tag_accessibility_clickable_spans = 0x7f0a02a5;

    public static final int tag_accessibility_heading = 0x7f0a02a6;

    public static final int tag_accessibility_pane_title = 0x7f0a02a7;

    public static final int tag_screen_reader_focusable = 0x7f0a02a8;

    public static final int tag_transition_group = 0x7f0a02a9;

    public static final int tag_unhandled_key_event_manager = 0x7f0a02aa;

    public static final int tag_unhandled_key_listeners = 0x7f0a02ab;

    public static final int test_checkbox_android_button_tint = 0x7f0a02ac;

    public static final int test_checkbox_app_button_tint = 0x7f0a02ad;

    public static final int text = 0x7f0a02ae;

    /**
     * text2 is one above text, and textSpacerNoButtons comes later because '2' sorts before 'S'.
     */
    public static final int text2 = 0x7f0a02af;

    public static final int textSpacerNoButtons = 0x7f0a02b1;

    public static final int textSpacerNoTitle = 0x7f0a02b2;

    /**
     * text_description follows the textSpacer names because '_' (0x5F) sorts after upper-case 'S'
     * (0x53).
     */
    public static final int text_description = 0x7f0a02b6;

    public static final int text_focus_value = 0x7f0a02bd;

    /**
     * text_group_five through text_group_two are ordered by the spelled word: five, four, one,
     * six, three, two at 0x7f0a02be to 0x7f0a02c3. text_group_one is 0x7f0a02c0, third in the run.
     * Mapping group numbers 1 to 6 onto the run by offset from text_group_five would pick
     * text_group_five for group 1.
     */
    public static final int text_group_five = 0x7f0a02be;

    public static final int text_group_four = 0x7f0a02bf;

    public static final int text_group_one = 0x7f0a02c0;

    public static final int text_group_six = 0x7f0a02c1;

    public static final int text_group_three = 0x7f0a02c2;

    public static final int text_group_two = 0x7f0a02c3;

    public static final int text_hint = 0x7f0a02c4;

    public static final int text_input_end_icon = 0x7f0a02cc;

    public static final int text_input_start_icon = 0x7f0a02cf;

    public static final int text_level_selector = 0x7f0a02d1;

    public static final int text_next = 0x7f0a02d5;

    public static final int text_number = 0x7f0a02d7;

    public static final int text_number_shadow = 0x7f0a02d8;

    public static final int text_question_index = 0x7f0a02d9;

    /**
     * text_rank_first, text_rank_second and text_rank_third are consecutive at 0x7f0a02da to
     * 0x7f0a02dc, and their spelling order matches first, second, third.
     */
    public static final int text_rank_first = 0x7f0a02da;

    public static final int text_rank_second = 0x7f0a02db;

    public static final int text_rank_third = 0x7f0a02dc;

    public static final int text_remaining_time = 0x7f0a02de;

    public static final int text_reminder = 0x7f0a02df;

    public static final int text_reward_coin = 0x7f0a02e0;

    public static final int text_reward_description = 0x7f0a02e1;

    public static final int text_right = 0x7f0a02e2;

    public static final int text_score = 0x7f0a02e3;

    public static final int text_sound_selector = 0x7f0a02e5;

    public static final int text_student_name = 0x7f0a02e6;

    public static final int text_student_sn = 0x7f0a02e7;

    public static final int text_time_remaining = 0x7f0a02e9;

    public static final int text_time_used = 0x7f0a02ea;

    public static final int text_timer = 0x7f0a02eb;

    public static final int text_title = 0x7f0a02ec;

    /**
     * textinput_ names come after text_title because 'i' sorts above '_'. The five of them run
     * consecutively from 0x7f0a02f0 to 0x7f0a02f4.
     */
    public static final int textinput_counter = 0x7f0a02f0;

    public static final int textinput_error = 0x7f0a02f1;

    public static final int textinput_helper_text = 0x7f0a02f2;

    public static final int textinput_prefix_text = 0x7f0a02f3;

    public static final int textinput_suffix_text = 0x7f0a02f4;

    public static final int texture_view = 0x7f0a02f5;

    public static final int time = 0x7f0a02f6;

    public static final int time_panel = 0x7f0a02f7;

    public static final int title = 0x7f0a02f8;

    public static final int titleDividerNoCustom = 0x7f0a02f9;

    public static final int title_base_dialog = 0x7f0a02fa;

    public static final int title_dialog = 0x7f0a02fb;

    /**
     * title_group_five through title_group_two follow the same five, four, one, six, three, two
     * order at 0x7f0a02fc to 0x7f0a0301. Each one is exactly 0x3e (62) above the text_group_ name
     * with the same word; for one, 0x7f0a02fe - 0x7f0a02c0 = 0x3e. That gap holds only for the
     * literals written here.
     */
    public static final int title_group_five = 0x7f0a02fc;

    public static final int title_group_four = 0x7f0a02fd;

    public static final int title_group_one = 0x7f0a02fe;

    public static final int title_group_six = 0x7f0a02ff;

    public static final int title_group_three = 0x7f0a0300;

    public static final int title_group_two = 0x7f0a0301;

    public static final int title_hint = 0x7f0a0302;

    public static final int title_template = 0x7f0a0304;

    public static final int toggle = 0x7f0a0305;

    public static final int tool_view = 0x7f0a0306;

    public static final int top = 0x7f0a0308;

    public static final int topPanel = 0x7f0a0309;

    public static final int touch_outside = 0x7f0a030a;

    public static final int train = 0x7f0a030b;

    /**
     * The training_ names take twenty consecutive values, 0x7f0a030c to 0x7f0a031f. Within them,
     * training_learning_course_nav_graph precedes training_nav_graph because 'l' sorts before 'n'.
     */
    public static final int training_action_fingerstarterfragment_to_fingergamefragment = 0x7f0a030c;

    public static final int training_action_from_setting_to_timer = 0x7f0a030d;

    public static final int training_class_task_nav_graph_xml = 0x7f0a030e;

    public static final int training_class_task_transition = 0x7f0a030f;

    public static final int training_finger_spelling_nav_graph_xml = 0x7f0a0310;

    public static final int training_finger_spelling_nav_host_fragment = 0x7f0a0311;

    public static final int training_fingergamefragment = 0x7f0a0312;

    public static final int training_fingerstarterfragment = 0x7f0a0313;

    public static final int training_learning_course_nav_graph = 0x7f0a0314;

    public static final int training_learning_course_nav_host_fragment = 0x7f0a0315;

    public static final int training_nav_graph = 0x7f0a0316;

    public static final int training_poem_zenrinex_nav_graph_xml = 0x7f0a0317;

    public static final int training_poem_zenrinex_nav_host_fragment = 0x7f0a0318;

    public static final int training_poemschultegamefragment = 0x7f0a0319;

    public static final int training_poemschultestarterfragment = 0x7f0a031a;

    public static final int training_result_dialog_transition = 0x7f0a031b;

    /**
     * training_tasksettingfragment and training_tasktimerfragment are adjacent, with setting first
     * by spelling.
     */
    public static final int training_tasksettingfragment = 0x7f0a031c;

    public static final int training_tasktimerfragment = 0x7f0a031d;

    public static final int training_textview = 0x7f0a031e;

    public static final int training_trainingmainfragment = 0x7f0a031f;

    public static final int transitionToEnd = 0x7f0a0320;

    public static final int transitionToStart = 0x7f0a0321;

    public static final int transition_current_scene = 0x7f0a0322;

    public static final int transition_layout_save = 0x7f0a0323;

    public static final int transition_position = 0x7f0a0324;

    public static final int transition_scene_layoutid_cache = 0x7f0a0325;

    public static final int transition_transform = 0x7f0a0326;

    public static final int tree_root = 0x7f0a0327;

    public static final int triangle = 0x7f0a0328;

    public static final int tts_switch = 0x7f0a0329;

    public static final int tv_attention_value = 0x7f0a032b;

    public static final int tv_coin_count = 0x7f0a032d;

    public static final int tv_expand_hint = 0x7f0a0335;

    public static final int tv_focus_value = 0x7f0a0337;

    public static final int tv_indicator_pdf = 0x7f0a0338;

    public static final int tv_introduction_concentrate = 0x7f0a033d;

    public static final int tv_introduction_relax = 0x7f0a033e;

    public static final int tv_item_content_poem_schulter = 0x7f0a033f;

    public static final int tv_learning_starter = 0x7f0a0344;

    public static final int tv_loading_hint_hybrid = 0x7f0a0345;

    public static final int tv_poem_author = 0x7f0a034c;

    public static final int tv_poem_content = 0x7f0a034d;

    public static final int tv_poem_timer = 0x7f0a034e;

    public static final int tv_poem_title = 0x7f0a034f;

    public static final int tv_progress_hybrid = 0x7f0a0350;

    public static final int tv_report_upload_hint_text = 0x7f0a0355;

    /**
     * tv_score_color_judge to tv_score_red_blue take five consecutive values. This group has
     * _find_diff and _gesture_game in it, so offsets from tv_score_color_judge do not line up with
     * the btn_negative or iv_feedback groups.
     */
    public static final int tv_score_color_judge = 0x7f0a0357;

    public static final int tv_score_face_game = 0x7f0a0358;

    public static final int tv_score_find_diff = 0x7f0a0359;

    public static final int tv_score_gesture_game = 0x7f0a035a;

    public static final int tv_score_red_blue = 0x7f0a035b;

    public static final int tv_subtitle_dimension = 0x7f0a035d;

    public static final int tv_subtitle_pomodoro = 0x7f0a035f;

    public static final int tv_time = 0x7f0a0360;

    public static final int tv_time_remaining = 0x7f0a0361;

    public static final int tv_timer_finger_game = 0x7f0a0362;

    public static final int tv_title = 0x7f0a0363;

    public static final int tv_title_dimension = 0x7f0a0364;

    public static final int tv_title_pomodoro = 0x7f0a0366;

    public static final int tv_title_question = 0x7f0a0367;

    public static final int tv_title_relax_training = 0x7f0a0368;

    public static final int tv_warning_network_error = 0x7f0a036e;

    public static final int tv_word = 0x7f0a0370;

    public static final int tv_word_number = 0x7f0a0371;

    public static final int unchecked = 0x7f0a0373;

    public static final int uniform = 0x7f0a0374;

    public static final int unlabeled = 0x7f0a0375;

    public static final int up = 0x7f0a0376;

    public static final int upload_bar = 0x7f0a0377;

    public static final int useLogo = 0x7f0a0378;

    public static final int video_payer = 0x7f0a037a;

    public static final int view_attention_thermometer = 0x7f0a037b;

    public static final int view_offset_helper = 0x7f0a037c;

    public static final int view_paused_mask = 0x7f0a037d;

    public static final int view_rocket = 0x7f0a037e;

    public static final int visible = 0x7f0a037f;

    /**
     * visible_removing_fragment_view_tag comes right after visible because a name sorts directly
     * after its own prefix.
     */
    public static final int visible_removing_fragment_view_tag = 0x7f0a0380;

    public static final int watering_car = 0x7f0a0381;

    public static final int when_playing = 0x7f0a0383;

    public static final int wing = 0x7f0a0384;

    public static final int withText = 0x7f0a0385;

    public static final int wrap = 0x7f0a0386;

    /**
     * wrap_content is one above wrap, following the same prefix rule.
     */
    public static final int wrap_content = 0x7f0a0387;

    /**
     * zoom closes the table at 0x7f0a0389, the highest value. A name that sorts after zoom would
     * need a value above 0x7f0a0389 to keep the ascending order.
     */
    public static final int zoom = 0x7f0a0389;
}
