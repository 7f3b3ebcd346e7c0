/*
 * Holds a flat table of int view identifiers, one public static final field per name, for other
 * code to use wherever an int id is taken. The class has no methods and no mutable state. Most
 * fields carry their value inline, which makes them compile-time constants that the Java compiler
 * copies into every class reading them. A smaller set is declared blank and filled once by the
 * static initializer at the end. Reading a blank one makes ViewIds initialize first, while a
 * changed inline value reaches its readers only once they are recompiled. Values rise as the names
 * go down in sorted character order, with gaps no field here fills.
 */
package app.ui.ids;

/**
 * Declared final so no subclass can add to or hide these names; every field is static, so the ids
 * are read through the class name and no instance is ever needed to reach them.
 */
public final class ViewIds {
  /**
   * Upper-case letters sort before lower-case ones, so the upper-case names open the list with the
   * smallest values, starting here at 2131361793; the jump from 2131361794 to 2131361798 skips
   * values that no field here holds.
   */
  public static final int BOTTOM_END = 2131361793;
  
  public static final int BOTTOM_START = 2131361794;
  
  public static final int NO_DEBUG = 2131361798;
  
  public static final int SHOW_ALL = 2131361800;
  
  public static final int SHOW_PATH = 2131361801;
  
  public static final int SHOW_PROGRESS = 2131361802;
  
  public static final int TOP_END = 2131361804;
  
  public static final int TOP_START = 2131361805;
  
  /**
   * The first lower-case name sits one past TOP_START (2131361805), so the upper-case and
   * lower-case names share a single ascending sequence rather than two separate ranges.
   */
  public static final int accelerate = 2131361806;
  
  public static final int accessibility_action_clickable_span = 2131361807;
  
  /**
   * The 32 custom action ids, suffixes 0 to 31, fill 2131361808 to 2131361839 with no gap, one
   * value per field.
   */
  public static final int accessibility_custom_action_0 = 2131361808;
  
  public static final int accessibility_custom_action_1 = 2131361809;
  
  /**
   * Sorted as text, suffixes 10 to 19 fall between 1 and 2, so _10 holds 2131361810 while _2 holds
   * 2131361820; taking the _0 value and adding an index n gives the right field only for n of 0 or
   * 1, since 2131361808 plus 2 is the _10 id.
   */
  public static final int accessibility_custom_action_10 = 2131361810;
  
  public static final int accessibility_custom_action_11 = 2131361811;
  
  public static final int accessibility_custom_action_12 = 2131361812;
  
  public static final int accessibility_custom_action_13 = 2131361813;
  
  public static final int accessibility_custom_action_14 = 2131361814;
  
  public static final int accessibility_custom_action_15 = 2131361815;
  
  public static final int accessibility_custom_action_16 = 2131361816;
  
  public static final int accessibility_custom_action_17 = 2131361817;
  
  public static final int accessibility_custom_action_18 = 2131361818;
  
  public static final int accessibility_custom_action_19 = 2131361819;
  
  public static final int accessibility_custom_action_2 = 2131361820;
  
  public static final int accessibility_custom_action_20 = 2131361821;
  
  public static final int accessibility_custom_action_21 = 2131361822;
  
  public static final int accessibility_custom_action_22 = 2131361823;
  
  public static final int accessibility_custom_action_23 = 2131361824;
  
  public static final int accessibility_custom_action_24 = 2131361825;
  
  public static final int accessibility_custom_action_25 = 2131361826;
  
  public static final int accessibility_custom_action_26 = 2131361827;
  
  public static final int accessibility_custom_action_27 = 2131361828;
  
  public static final int accessibility_custom_action_28 = 2131361829;
  
  public static final int accessibility_custom_action_29 = 2131361830;
  
  public static final int accessibility_custom_action_3 = 2131361831;
  
  /**
   * _30 and _31 hold 2131361832 and 2131361833, tucked between _3 and _4 by the same text
   * ordering, so _4 follows at 2131361834.
   */
  public static final int accessibility_custom_action_30 = 2131361832;
  
  public static final int accessibility_custom_action_31 = 2131361833;
  
  public static final int accessibility_custom_action_4 = 2131361834;
  
  public static final int accessibility_custom_action_5 = 2131361835;
  
  public static final int accessibility_custom_action_6 = 2131361836;
  
  public static final int accessibility_custom_action_7 = 2131361837;
  
  public static final int accessibility_custom_action_8 = 2131361838;
  
  /**
   * Closes the custom action block at 2131361839; the next field continues directly at 2131361840.
   */
  public static final int accessibility_custom_action_9 = 2131361839;
  
  /**
   * The digit 0 sorts before the underscore, which places action0 ahead of every action_ name and
   * gives it the lowest value of that group.
   */
  public static final int action0 = 2131361840;
  
  public static final int action_bar = 2131361841;
  
  public static final int action_bar_activity_content = 2131361842;
  
  public static final int action_bar_container = 2131361843;
  
  public static final int action_bar_root = 2131361844;
  
  public static final int action_bar_spinner = 2131361845;
  
  public static final int action_bar_subtitle = 2131361846;
  
  public static final int action_bar_title = 2131361847;
  
  public static final int action_container = 2131361848;
  
  public static final int action_context_bar = 2131361849;
  
  public static final int action_divider = 2131361850;
  
  public static final int action_image = 2131361851;
  
  public static final int action_menu_divider = 2131361852;
  
  public static final int action_menu_presenter = 2131361853;
  
  public static final int action_mode_bar = 2131361854;
  
  public static final int action_mode_bar_stub = 2131361855;
  
  public static final int action_mode_close_button = 2131361856;
  
  public static final int action_text = 2131361857;
  
  public static final int actions = 2131361858;
  
  public static final int activity_chooser_view_content = 2131361859;
  
  public static final int add = 2131361860;
  
  public static final int alertTitle = 2131361861;
  
  public static final int aligned = 2131361862;
  
  public static final int always = 2131361864;
  
  public static final int animateToEnd = 2131361865;
  
  public static final int animateToStart = 2131361866;
  
  /**
   * Blank final set in the static block to 2131361870, which keeps it in order between
   * animateToStart (2131361866) and asConfigured (2131361877); as it is not a constant expression
   * it cannot appear as a switch case label.
   */
  public static final int appbar;
  
  public static final int asConfigured = 2131361877;
  
  public static final int async = 2131361878;
  
  public static final int auto = 2131361880;
  
  public static final int autoComplete = 2131361881;
  
  public static final int autoCompleteToEnd = 2131361882;
  
  public static final int autoCompleteToStart = 2131361883;
  
  public static final int automatic = 2131361884;
  
  public static final int baseline = 2131361886;
  
  public static final int beginning = 2131361887;
  
  public static final int blocking = 2131361891;
  
  public static final int bottom = 2131361892;
  
  public static final int bounce = 2131361893;
  
  public static final int btn_back = 2131361895;
  
  /**
   * Several btn_ ids are blank finals; the compiler requires each blank static final to be
   * assigned exactly once in a static initializer, so adding or removing one of these declarations
   * needs a matching change in the block at the end.
   */
  public static final int btn_cancel_search;
  
  public static final int btn_confirm;
  
  public static final int btn_headband_action;
  
  public static final int btn_negative = 2131361911;
  
  public static final int btn_next;
  
  public static final int btn_positive = 2131361919;
  
  public static final int btn_scan_again;
  
  public static final int btn_search_again;
  
  /**
   * Ends the btn_ run at 2131361938; buttonPanel follows at 2131361942 because t sorts before u.
   */
  public static final int btn_start_video = 2131361938;
  
  public static final int buttonPanel = 2131361942;
  
  public static final int cancel_action = 2131361943;
  
  public static final int cancel_button = 2131361944;
  
  public static final int center = 2131361962;
  
  public static final int chain = 2131361965;
  
  public static final int checkbox = 2131361967;
  
  public static final int checked = 2131361968;
  
  public static final int chip = 2131361969;
  
  /**
   * chip1 to chip3 hold 2131361970 to 2131361972, one past chip each; chip_group sorts after them
   * because digits come before the underscore, and 2131361973 between them belongs to no field
   * here.
   */
  public static final int chip1 = 2131361970;
  
  public static final int chip2 = 2131361971;
  
  public static final int chip3 = 2131361972;
  
  public static final int chip_group = 2131361974;
  
  public static final int chronometer = 2131361975;
  
  public static final int clear_text = 2131361976;
  
  /**
   * Blank final set to 2131361977, one past clear_text (2131361976), so it stays in sequence even
   * though its value is given in the static block.
   */
  public static final int clip_battery;
  
  public static final int collapseActionView = 2131361982;
  
  public static final int confirm_button = 2131361988;
  
  public static final int constraint_root = 2131361989;
  
  public static final int container = 2131361990;
  
  /**
   * content, contentPanel and content_root take 2131361993, 2131361994 and 2131361995: a capital P
   * sorts before the underscore, so contentPanel comes second.
   */
  public static final int content = 2131361993;
  
  public static final int contentPanel = 2131361994;
  
  public static final int content_root = 2131361995;
  
  public static final int coordinator = 2131361996;
  
  public static final int cos = 2131361997;
  
  public static final int custom = 2131361998;
  
  public static final int customPanel = 2131361999;
  
  public static final int cut = 2131362000;
  
  public static final int date_picker_actions = 2131362001;
  
  public static final int decelerate = 2131362002;
  
  public static final int decelerateAndComplete = 2131362003;
  
  public static final int decor_content_parent = 2131362004;
  
  public static final int default_activity_button = 2131362005;
  
  public static final int deltaRelative = 2131362006;
  
  public static final int design_bottom_sheet = 2131362007;
  
  public static final int design_menu_item_action_area = 2131362008;
  
  public static final int design_menu_item_action_area_stub = 2131362009;
  
  public static final int design_menu_item_text = 2131362010;
  
  public static final int design_navigation_view = 2131362011;
  
  public static final int dialog_button = 2131362012;
  
  public static final int disableHome = 2131362017;
  
  public static final int dragDown = 2131362019;
  
  public static final int dragLeft = 2131362020;
  
  public static final int dragRight = 2131362021;
  
  public static final int dragUp = 2131362022;
  
  public static final int dropdown_menu = 2131362023;
  
  public static final int easeIn = 2131362024;
  
  public static final int easeInOut = 2131362025;
  
  public static final int easeOut = 2131362026;
  
  /**
   * Every edit_ field except edit_query is blank; edit_query keeps its inline 2131362043 between
   * edit_password (2131362042) and edit_three (2131362044), so inline and block-assigned ids
   * interleave within one run.
   */
  public static final int edit_four;
  
  public static final int edit_network;
  
  public static final int edit_one;
  
  public static final int edit_password;
  
  public static final int edit_query = 2131362043;
  
  public static final int edit_three;
  
  public static final int edit_two;
  
  public static final int end = 2131362046;
  
  public static final int end_padder = 2131362047;
  
  public static final int end_set_report_upload = 2131362049;
  
  /**
   * The exo_ names from here to exo_vr cover 2131362057 to 2131362081, 25 consecutive values
   * matched by 25 fields.
   */
  public static final int exo_ad_overlay = 2131362057;
  
  public static final int exo_artwork = 2131362058;
  
  public static final int exo_buffering = 2131362059;
  
  public static final int exo_content_frame = 2131362060;
  
  public static final int exo_controller = 2131362061;
  
  public static final int exo_controller_placeholder = 2131362062;
  
  public static final int exo_duration = 2131362063;
  
  public static final int exo_error_message = 2131362064;
  
  public static final int exo_ffwd = 2131362065;
  
  public static final int exo_full_screen = 2131362066;
  
  public static final int exo_next = 2131362067;
  
  public static final int exo_overlay = 2131362068;
  
  public static final int exo_pause = 2131362069;
  
  public static final int exo_play = 2131362070;
  
  public static final int exo_position = 2131362071;
  
  public static final int exo_prev = 2131362072;
  
  public static final int exo_progress = 2131362073;
  
  public static final int exo_progress_placeholder = 2131362074;
  
  public static final int exo_repeat_toggle = 2131362075;
  
  public static final int exo_rew = 2131362076;
  
  public static final int exo_shuffle = 2131362077;
  
  public static final int exo_shutter = 2131362078;
  
  public static final int exo_subtitles = 2131362079;
  
  public static final int exo_track_selection_view = 2131362080;
  
  public static final int exo_vr = 2131362081;
  
  public static final int expand_activities_button = 2131362082;
  
  public static final int expanded_menu = 2131362083;
  
  public static final int fade = 2131362084;
  
  public static final int fill = 2131362085;
  
  public static final int filled = 2131362088;
  
  public static final int fit = 2131362090;
  
  public static final int fixed = 2131362092;
  
  public static final int fixed_height = 2131362093;
  
  public static final int fixed_width = 2131362094;
  
  public static final int flip = 2131362100;
  
  /**
   * Blank final set to 2131362101, one past flip (2131362100).
   */
  public static final int flip_card;
  
  public static final int focus_ball = 2131362104;
  
  public static final int forever = 2131362105;
  
  public static final int fragment_container_view_tag = 2131362106;
  
  public static final int ghost_view = 2131362108;
  
  public static final int ghost_view_holder = 2131362109;
  
  public static final int glide_custom_view_target_tag = 2131362110;
  
  public static final int gone = 2131362114;
  
  public static final int group_divider = 2131362118;
  
  /**
   * Blank final set to 2131362119, between group_divider (2131362118) and group_paused
   * (2131362120).
   */
  public static final int group_headband_info_front;
  
  public static final int group_paused = 2131362120;
  
  public static final int guide_line = 2131362122;
  
  public static final int hardware = 2131362129;
  
  /**
   * Blank final set to 2131362130, between hardware (2131362129) and home (2131362132); 2131362131
   * belongs to no field here.
   */
  public static final int hb_baseappbar;
  
  public static final int home = 2131362132;
  
  public static final int homeAsUp = 2131362133;
  
  public static final int icon = 2131362135;
  
  public static final int icon_group = 2131362136;
  
  public static final int ifRoom = 2131362137;
  
  public static final int ignore = 2131362138;
  
  public static final int image = 2131362139;
  
  public static final int image_close = 2131362142;
  
  public static final int img_avatar = 2131362144;
  
  /**
   * The img_ fields from here to img_not_found are blank; their block values run from 2131362145
   * to 2131362160 after img_avatar (2131362144), and 2131362146 to 2131362152 and 2131362158 are
   * left to no field here.
   */
  public static final int img_battery;
  
  public static final int img_dropdown;
  
  public static final int img_headband;
  
  public static final int img_headband_front;
  
  public static final int img_instruction;
  
  public static final int img_loading;
  
  public static final int img_no_wifi;
  
  public static final int img_not_found;
  
  public static final int info = 2131362166;
  
  /**
   * The four input_layout_ fields are blank and take 2131362167 to 2131362170 in the word order
   * four, one, three, two, so their suffixes do not follow their numeric order.
   */
  public static final int input_layout_four;
  
  public static final int input_layout_one;
  
  public static final int input_layout_three;
  
  public static final int input_layout_two;
  
  public static final int invisible = 2131362171;
  
  public static final int italic = 2131362172;
  
  public static final int item_touch_helper_previous_elevation = 2131362174;
  
  public static final int iv_left = 2131362197;
  
  public static final int iv_report_upload_hint = 2131362212;
  
  public static final int jumpToEnd = 2131362225;
  
  public static final int jumpToStart = 2131362226;
  
  public static final int labeled = 2131362227;
  
  public static final int largeLabel = 2131362228;
  
  public static final int layout = 2131362229;
  
  /**
   * Blank final set to 2131362230, between layout (2131362229) and layout_bottom (2131362231).
   */
  public static final int layout_back;
  
  public static final int layout_bottom = 2131362231;
  
  public static final int layout_container = 2131362233;
  
  public static final int layout_dialog_content = 2131362234;
  
  /**
   * Blank final set to 2131362235, one past layout_dialog_content (2131362234); the next field,
   * layout_root, jumps to 2131362245.
   */
  public static final int layout_front;
  
  public static final int layout_root = 2131362245;
  
  /**
   * Blank final set to 2131362246, between layout_root (2131362245) and layout_top (2131362247).
   */
  public static final int layout_sn_input;
  
  public static final int layout_top = 2131362247;
  
  public static final int left = 2131362252;
  
  public static final int line1 = 2131362255;
  
  public static final int line3 = 2131362256;
  
  public static final int linear = 2131362259;
  
  public static final int listMode = 2131362260;
  
  public static final int list_item = 2131362266;
  
  /**
   * Blank final set to 2131362271, after list_item (2131362266) and before lottie_layer_name
   * (2131362274).
   */
  public static final int list_wifi;
  
  public static final int lottie_layer_name = 2131362274;
  
  public static final int lottie_report_upload_status = 2131362275;
  
  public static final int masked = 2131362277;
  
  public static final int media_actions = 2131362278;
  
  public static final int message = 2131362280;
  
  public static final int message_base_dialog = 2131362281;
  
  public static final int middle = 2131362282;
  
  public static final int mini = 2131362283;
  
  public static final int month_grid = 2131362285;
  
  public static final int month_navigation_bar = 2131362286;
  
  public static final int month_navigation_fragment_toggle = 2131362287;
  
  public static final int month_navigation_next = 2131362288;
  
  public static final int month_navigation_previous = 2131362289;
  
  public static final int month_title = 2131362290;
  
  public static final int motion_base = 2131362291;
  
  public static final int mtrl_calendar_day_selector_frame = 2131362294;
  
  public static final int mtrl_calendar_days_of_week = 2131362295;
  
  public static final int mtrl_calendar_frame = 2131362296;
  
  public static final int mtrl_calendar_main_pane = 2131362297;
  
  public static final int mtrl_calendar_months = 2131362298;
  
  public static final int mtrl_calendar_selection_frame = 2131362299;
  
  public static final int mtrl_calendar_text_input_frame = 2131362300;
  
  public static final int mtrl_calendar_year_selector_frame = 2131362301;
  
  public static final int mtrl_card_checked_layer_id = 2131362302;
  
  public static final int mtrl_child_content_container = 2131362303;
  
  public static final int mtrl_internal_children_alpha_tag = 2131362304;
  
  public static final int mtrl_picker_fullscreen = 2131362305;
  
  public static final int mtrl_picker_header = 2131362306;
  
  public static final int mtrl_picker_header_selection_text = 2131362307;
  
  public static final int mtrl_picker_header_title_and_selection = 2131362308;
  
  public static final int mtrl_picker_header_toggle = 2131362309;
  
  public static final int mtrl_picker_text_input_date = 2131362310;
  
  public static final int mtrl_picker_text_input_range_end = 2131362311;
  
  public static final int mtrl_picker_text_input_range_start = 2131362312;
  
  public static final int mtrl_picker_title_text = 2131362313;
  
  public static final int multiply = 2131362314;
  
  public static final int nav_controller_view_tag = 2131362315;
  
  public static final int nav_host_fragment_container = 2131362318;
  
  public static final int navigation_header_container = 2131362319;
  
  public static final int never = 2131362323;
  
  public static final int none = 2131362325;
  
  public static final int normal = 2131362326;
  
  public static final int notification_background = 2131362327;
  
  public static final int notification_main_column = 2131362328;
  
  public static final int notification_main_column_container = 2131362329;
  
  public static final int off = 2131362331;
  
  public static final int on = 2131362332;
  
  public static final int outline = 2131362334;
  
  public static final int packed = 2131362335;
  
  public static final int parallax = 2131362338;
  
  public static final int parent = 2131362339;
  
  public static final int parentPanel = 2131362340;
  
  public static final int parentRelative = 2131362341;
  
  public static final int parent_matrix = 2131362342;
  
  public static final int password_toggle = 2131362343;
  
  public static final int path = 2131362344;
  
  public static final int pathRelative = 2131362345;
  
  public static final int percent = 2131362348;
  
  public static final int pin = 2131362349;
  
  public static final int position = 2131362351;
  
  public static final int postLayout = 2131362352;
  
  public static final int progress_circular = 2131362355;
  
  public static final int progress_horizontal = 2131362357;
  
  public static final int radio = 2131362365;
  
  public static final int radio_group_base_data_sub_tab = 2131362366;
  
  public static final int radio_group_base_data_tab = 2131362367;
  
  public static final int rectangles = 2131362372;
  
  public static final int restart = 2131362373;
  
  public static final int reverse = 2131362374;
  
  public static final int reverseSawtooth = 2131362375;
  
  public static final int right = 2131362380;
  
  public static final int right_icon = 2131362383;
  
  public static final int right_side = 2131362384;
  
  public static final int rounded = 2131362386;
  
  public static final int save_non_transition_alpha = 2131362390;
  
  public static final int save_overlay_view = 2131362391;
  
  public static final int sawtooth = 2131362392;
  
  public static final int scale = 2131362393;
  
  public static final int screen = 2131362395;
  
  public static final int scrollIndicatorDown = 2131362397;
  
  public static final int scrollIndicatorUp = 2131362398;
  
  public static final int scrollView = 2131362399;
  
  public static final int scrollable = 2131362401;
  
  public static final int search_badge = 2131362404;
  
  public static final int search_bar = 2131362405;
  
  public static final int search_button = 2131362406;
  
  public static final int search_close_btn = 2131362407;
  
  public static final int search_edit_frame = 2131362408;
  
  public static final int search_go_btn = 2131362409;
  
  public static final int search_mag_icon = 2131362410;
  
  public static final int search_plate = 2131362411;
  
  public static final int search_src_text = 2131362412;
  
  public static final int search_voice_btn = 2131362413;
  
  public static final int select_dialog_listview = 2131362414;
  
  public static final int selected = 2131362415;
  
  public static final int shortcut = 2131362416;
  
  public static final int showCustom = 2131362417;
  
  public static final int showHome = 2131362418;
  
  public static final int showTitle = 2131362419;
  
  public static final int sin = 2131362420;
  
  public static final int slide = 2131362422;
  
  public static final int smallLabel = 2131362423;
  
  public static final int snackbar_action = 2131362424;
  
  public static final int snackbar_text = 2131362425;
  
  public static final int software = 2131362428;
  
  public static final int spacer = 2131362432;
  
  public static final int spherical_view = 2131362434;
  
  public static final int spline = 2131362435;
  
  public static final int split_action_bar = 2131362436;
  
  public static final int spread = 2131362437;
  
  public static final int spread_inside = 2131362438;
  
  public static final int square = 2131362439;
  
  public static final int src_atop = 2131362440;
  
  public static final int src_in = 2131362441;
  
  public static final int src_over = 2131362442;
  
  public static final int standard = 2131362443;
  
  /**
   * start, startHorizontal and startVertical come before start_set_report_upload because capital
   * letters sort ahead of the underscore, giving 2131362444, 2131362445, 2131362448 and then
   * 2131362450.
   */
  public static final int start = 2131362444;
  
  public static final int startHorizontal = 2131362445;
  
  public static final int startVertical = 2131362448;
  
  public static final int start_set_report_upload = 2131362450;
  
  public static final int staticLayout = 2131362452;
  
  public static final int staticPostLayout = 2131362453;
  
  public static final int status_bar_latest_event_content = 2131362454;
  
  public static final int stop = 2131362455;
  
  public static final int stretch = 2131362456;
  
  public static final int submenuarrow = 2131362458;
  
  public static final int submit_area = 2131362459;
  
  public static final int surface_view = 2131362461;
  
  public static final int switchLayout = 2131362463;
  
  public static final int tabLayout = 2131362465;
  
  public static final int tabMode = 2131362466;
  
  public static final int tag_accessibility_actions = 2131362468;
  
  public static final int tag_accessibility_clickable_spans = 2131362469;
  
  public static final int tag_accessibility_heading = 2131362470;
  
  public static final int tag_accessibility_pane_title = 2131362471;
  
  public static final int tag_screen_reader_focusable = 2131362472;
  
  public static final int tag_transition_group = 2131362473;
  
  public static final int tag_unhandled_key_event_manager = 2131362474;
  
  public static final int tag_unhandled_key_listeners = 2131362475;
  
  public static final int test_checkbox_android_button_tint = 2131362476;
  
  public static final int test_checkbox_app_button_tint = 2131362477;
  
  public static final int text = 2131362478;
  
  public static final int text2 = 2131362479;
  
  public static final int textSpacerNoButtons = 2131362481;
  
  public static final int textSpacerNoTitle = 2131362482;
  
  /**
   * Blank final set to 2131362484; from here the text_ names mix blank fields with inline ones.
   */
  public static final int text_battery;
  
  /**
   * Set in the block to 2131362487, while text_device_name_title right after it keeps its inline
   * 2131362488, so neighbours in this run may be initialized in different places.
   */
  public static final int text_device_name;
  
  public static final int text_device_name_title = 2131362488;
  
  public static final int text_firmware;
  
  public static final int text_firmware_title = 2131362492;
  
  public static final int text_hint = 2131362500;
  
  /**
   * The seven text_init_step_ fields are blank and take 2131362501 to 2131362507 in the sorted
   * order fail, five, four, one, success, three, two, so step one does not hold the lowest value;
   * text_input_end_icon continues at 2131362508.
   */
  public static final int text_init_step_fail;
  
  public static final int text_init_step_five;
  
  public static final int text_init_step_four;
  
  public static final int text_init_step_one;
  
  public static final int text_init_step_success;
  
  public static final int text_init_step_three;
  
  public static final int text_init_step_two;
  
  public static final int text_input_end_icon = 2131362508;
  
  public static final int text_input_sn = 2131362509;
  
  public static final int text_input_sn_subtitle = 2131362510;
  
  public static final int text_input_start_icon = 2131362511;
  
  /**
   * Blank final set to 2131362518; text_refresh and text_sn, also blank, follow at 2131362525 and
   * 2131362532 around the inline text_right (2131362530).
   */
  public static final int text_not_found_headband;
  
  public static final int text_refresh;
  
  public static final int text_right = 2131362530;
  
  public static final int text_sn;
  
  public static final int text_title = 2131362540;
  
  /**
   * A lower-case i sorts after the underscore, so the textinput_ names come after every text_
   * name, starting at 2131362544.
   */
  public static final int textinput_counter = 2131362544;
  
  public static final int textinput_error = 2131362545;
  
  public static final int textinput_helper_text = 2131362546;
  
  public static final int textinput_prefix_text = 2131362547;
  
  public static final int textinput_suffix_text = 2131362548;
  
  public static final int texture_view = 2131362549;
  
  public static final int time = 2131362550;
  
  public static final int title = 2131362552;
  
  public static final int titleDividerNoCustom = 2131362553;
  
  public static final int title_base_dialog = 2131362554;
  
  public static final int title_template = 2131362564;
  
  public static final int toggle = 2131362565;
  
  public static final int toolbar = 2131362567;
  
  public static final int top = 2131362568;
  
  public static final int topPanel = 2131362569;
  
  public static final int touch_outside = 2131362570;
  
  public static final int transitionToEnd = 2131362592;
  
  public static final int transitionToStart = 2131362593;
  
  public static final int transition_current_scene = 2131362594;
  
  public static final int transition_layout_save = 2131362595;
  
  public static final int transition_position = 2131362596;
  
  public static final int transition_scene_layoutid_cache = 2131362597;
  
  public static final int transition_transform = 2131362598;
  
  public static final int triangle = 2131362600;
  
  /**
   * After this value, 2131362601, the next field jumps to 2131362645, a range of ids no field here
   * holds.
   */
  public static final int tts_switch = 2131362601;
  
  public static final int tv_report_upload_hint_text = 2131362645;
  
  public static final int tv_title = 2131362659;
  
  public static final int unchecked = 2131362675;
  
  public static final int uniform = 2131362676;
  
  public static final int unlabeled = 2131362677;
  
  public static final int up = 2131362678;
  
  public static final int upload_bar = 2131362679;
  
  public static final int useLogo = 2131362680;
  
  public static final int view_offset_helper = 2131362684;
  
  public static final int view_paused_mask = 2131362685;
  
  public static final int visible = 2131362687;
  
  public static final int visible_removing_fragment_view_tag = 2131362688;
  
  public static final int when_playing = 2131362691;
  
  public static final int withText = 2131362693;
  
  public static final int wrap = 2131362694;
  
  public static final int wrap_content = 2131362695;
  
  /**
   * Last and largest id in the table, 2131362697.
   */
  public static final int zoom = 2131362697;
  
  // Assigned at class initialization, so these ids are not compile-time constants.
  static {
    // Runs once, when the class is initialized, which a read of any blank id triggers; reads of
    // the inline constants are compiled to their literal values and do not trigger it. The
    // assignments here follow the same order as the blank declarations above.
    appbar = 2131361870;
    btn_cancel_search = 2131361897;
    btn_confirm = 2131361899;
    btn_headband_action = 2131361906;
    btn_next = 2131361916;
    btn_scan_again = 2131361930;
    btn_search_again = 2131361932;
    clip_battery = 2131361977;
    // These six edit_ values, 2131362033 to 2131362045, bracket the inline edit_query
    // (2131362043), which is why 2131362043 is missing here.
    edit_four = 2131362033;
    edit_network = 2131362040;
    edit_one = 2131362041;
    edit_password = 2131362042;
    edit_three = 2131362044;
    edit_two = 2131362045;
    flip_card = 2131362101;
    group_headband_info_front = 2131362119;
    hb_baseappbar = 2131362130;
    img_battery = 2131362145;
    img_dropdown = 2131362153;
    img_headband = 2131362154;
    img_headband_front = 2131362155;
    img_instruction = 2131362156;
    img_loading = 2131362157;
    img_no_wifi = 2131362159;
    img_not_found = 2131362160;
    // Consecutive values 2131362167 to 2131362170, given in the same word order as the
    // declarations above.
    input_layout_four = 2131362167;
    input_layout_one = 2131362168;
    input_layout_three = 2131362169;
    input_layout_two = 2131362170;
    layout_back = 2131362230;
    layout_front = 2131362235;
    layout_sn_input = 2131362246;
    list_wifi = 2131362271;
    text_battery = 2131362484;
    text_device_name = 2131362487;
    text_firmware = 2131362491;
    // Seven consecutive values, 2131362501 to 2131362507, one per step field, with no other id
    // between them.
    text_init_step_fail = 2131362501;
    text_init_step_five = 2131362502;
    text_init_step_four = 2131362503;
    text_init_step_one = 2131362504;
    text_init_step_success = 2131362505;
    text_init_step_three = 2131362506;
    text_init_step_two = 2131362507;
    text_not_found_headband = 2131362518;
    text_refresh = 2131362525;
    // Last assignment; text_sn gets 2131362532, after text_right (2131362530) and before
    // text_title (2131362540).
    text_sn = 2131362532;
  }
}
