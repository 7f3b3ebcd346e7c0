/*
 * Defines a fixed table of named int identifiers as public static final fields of one class, with
 * no methods. Most fields get their value right where they are declared, while a smaller group of
 * blank finals gets its value in the static block at the end. Taken in the order they are written,
 * the values climb strictly from 0x7f0a0001 to 0x7f0a0389, so no two fields share a value. The
 * names are sorted by character code, and that is why uppercase names come first, digits come
 * before underscores, and accessibility_custom_action_10 comes before
 * accessibility_custom_action_2.
 */
package app.preference.di;

/**
 * The class holds only static int fields and has no logic, so code reads it as ViewIds.NAME. The
 * fields come in two kinds, and they act differently. A field with a literal initializer is a
 * constant variable, so javac copies its number into every class that reads it, and changing the
 * number here means recompiling those classes. A blank final that is set in the static block is
 * not a constant variable, so readers fetch it at run time, which first initializes ViewIds, and
 * it cannot be used as a switch case label or an annotation value.
 */
public final class ViewIds {

    /**
     * The names are sorted by character code, and uppercase letters (65 to 90) come before the
     * underscore (95) and lowercase letters (97 to 122). That puts BOTTOM_END first, and its value
     * 0x7f0a0001 is the smallest in the table. Each field further down holds a larger value than
     * the ones above it, so adding a name in order means picking a value between its two
     * neighbours.
     */
    public static final int BOTTOM_END                         = 0x7f0a0001;
    public static final int BOTTOM_START                       = 0x7f0a0002;
    /**
     * The values are not contiguous. After BOTTOM_START (0x7f0a0002) the next value is 0x7f0a0006,
     * so 0x7f0a0003 to 0x7f0a0005 have no field here, and the same goes for 0x7f0a0007 between
     * NO_DEBUG and SHOW_ALL. A lookup by number for one of these gaps finds no name in this class.
     */
    public static final int NO_DEBUG                           = 0x7f0a0006;
    public static final int SHOW_ALL                           = 0x7f0a0008;
    public static final int SHOW_PATH                          = 0x7f0a0009;
    public static final int SHOW_PROGRESS                      = 0x7f0a000a;
    public static final int TOP_END                            = 0x7f0a000c;
    public static final int TOP_START                          = 0x7f0a000d;
    /**
     * The first lowercase name follows the last uppercase one with no gap: TOP_START is 0x7f0a000d
     * and accelerate is 0x7f0a000e. The rising order therefore runs unbroken across the change of
     * case.
     */
    public static final int accelerate                         = 0x7f0a000e;
    public static final int accessibility_action_clickable_span = 0x7f0a000f;
    /**
     * The sort works on characters, not on numbers, so the suffixes go 0, 1, 10 to 19, 2, 20 to
     * 29, 3, 30, 31, 4 and so on. The values still step by one through that sequence. For example,
     * _1 is 0x7f0a0011, _10 is 0x7f0a0012, _19 is 0x7f0a001b and _2 is 0x7f0a001c. The 32 names
     * take the range 0x7f0a0010 to 0x7f0a002f with no gap.
     */
    public static final int accessibility_custom_action_0      = 0x7f0a0010;
    public static final int accessibility_custom_action_1      = 0x7f0a0011;
    public static final int accessibility_custom_action_10     = 0x7f0a0012;
    public static final int accessibility_custom_action_11     = 0x7f0a0013;
    public static final int accessibility_custom_action_12     = 0x7f0a0014;
    public static final int accessibility_custom_action_13     = 0x7f0a0015;
    public static final int accessibility_custom_action_14     = 0x7f0a0016;
    public static final int accessibility_custom_action_15     = 0x7f0a0017;
    public static final int accessibility_custom_action_16     = 0x7f0a0018;
    public static final int accessibility_custom_action_17     = 0x7f0a0019;
    public static final int accessibility_custom_action_18     = 0x7f0a001a;
    public static final int accessibility_custom_action_19     = 0x7f0a001b;
    public static final int accessibility_custom_action_2      = 0x7f0a001c;
    public static final int accessibility_custom_action_20     = 0x7f0a001d;
    public static final int accessibility_custom_action_21     = 0x7f0a001e;
    public static final int accessibility_custom_action_22     = 0x7f0a001f;
    public static final int accessibility_custom_action_23     = 0x7f0a0020;
    public static final int accessibility_custom_action_24     = 0x7f0a0021;
    public static final int accessibility_custom_action_25     = 0x7f0a0022;
    public static final int accessibility_custom_action_26     = 0x7f0a0023;
    public static final int accessibility_custom_action_27     = 0x7f0a0024;
    public static final int accessibility_custom_action_28     = 0x7f0a0025;
    public static final int accessibility_custom_action_29     = 0x7f0a0026;
    public static final int accessibility_custom_action_3      = 0x7f0a0027;
    public static final int accessibility_custom_action_30     = 0x7f0a0028;
    public static final int accessibility_custom_action_31     = 0x7f0a0029;
    public static final int accessibility_custom_action_4      = 0x7f0a002a;
    public static final int accessibility_custom_action_5      = 0x7f0a002b;
    public static final int accessibility_custom_action_6      = 0x7f0a002c;
    public static final int accessibility_custom_action_7      = 0x7f0a002d;
    public static final int accessibility_custom_action_8      = 0x7f0a002e;
    public static final int accessibility_custom_action_9      = 0x7f0a002f;
    /**
     * A digit (48) sorts before an underscore (95), so action0 comes before action_bar. The run
     * carries on from accessibility_custom_action_9 (0x7f0a002f) to action0 (0x7f0a0030) and
     * action_bar (0x7f0a0031) with no gap.
     */
    public static final int action0                            = 0x7f0a0030;
    public static final int action_bar                         = 0x7f0a0031;
    public static final int action_bar_activity_content        = 0x7f0a0032;
    public static final int action_bar_container               = 0x7f0a0033;
    public static final int action_bar_root                    = 0x7f0a0034;
    public static final int action_bar_spinner                 = 0x7f0a0035;
    public static final int action_bar_subtitle                = 0x7f0a0036;
    public static final int action_bar_title                   = 0x7f0a0037;
    public static final int action_container                   = 0x7f0a0038;
    public static final int action_context_bar                 = 0x7f0a0039;
    public static final int action_divider                     = 0x7f0a003a;
    public static final int action_image                       = 0x7f0a003b;
    public static final int action_menu_divider                = 0x7f0a003c;
    public static final int action_menu_presenter              = 0x7f0a003d;
    public static final int action_mode_bar                    = 0x7f0a003e;
    public static final int action_mode_bar_stub               = 0x7f0a003f;
    public static final int action_mode_close_button           = 0x7f0a0040;
    public static final int action_text                        = 0x7f0a0041;
    public static final int actions                            = 0x7f0a0042;
    public static final int activity_chooser_view_content      = 0x7f0a0043;
    public static final int add                                = 0x7f0a0044;
    public static final int alertTitle                         = 0x7f0a0045;
    public static final int aligned                            = 0x7f0a0046;
    /**
     * The value 0x7f0a0047 is skipped between aligned and always, so that number has no name in
     * this table.
     */
    public static final int always                             = 0x7f0a0048;
    public static final int animateToEnd                       = 0x7f0a0049;
    public static final int animateToStart                     = 0x7f0a004a;
    /**
     * The table jumps from animateToStart (0x7f0a004a) to asConfigured (0x7f0a0055), so the ten
     * values 0x7f0a004b to 0x7f0a0054 have no field here.
     */
    public static final int asConfigured                       = 0x7f0a0055;
    public static final int async                              = 0x7f0a0056;
    public static final int auto                               = 0x7f0a0058;
    public static final int autoComplete                       = 0x7f0a0059;
    public static final int autoCompleteToEnd                  = 0x7f0a005a;
    public static final int autoCompleteToStart                = 0x7f0a005b;
    public static final int automatic                          = 0x7f0a005c;
    public static final int baseline                           = 0x7f0a005e;
    public static final int beginning                          = 0x7f0a005f;
    public static final int blocking                           = 0x7f0a0063;
    public static final int bottom                             = 0x7f0a0064;
    public static final int bounce                             = 0x7f0a0065;
    public static final int btn_back                           = 0x7f0a0067;
    /**
     * This is a blank final, so it has no initializer here and gets 0x7f0a0071 in the static block
     * below. That value falls between btn_back (0x7f0a0067) and btn_negative (0x7f0a0077), so the
     * sort order holds. Because it is not a constant variable, a switch that reads it needs
     * if/else, since case labels require compile-time constants.
     */
    public static final int btn_full_report;
    public static final int btn_negative                       = 0x7f0a0077;
    public static final int btn_positive                       = 0x7f0a007f;
    public static final int btn_start_video                    = 0x7f0a0092;
    public static final int buttonPanel                        = 0x7f0a0096;
    public static final int cancel_action                      = 0x7f0a0097;
    public static final int cancel_button                      = 0x7f0a0098;
    public static final int center                             = 0x7f0a00aa;
    public static final int chain                              = 0x7f0a00ad;
    public static final int checkbox                           = 0x7f0a00af;
    public static final int checked                            = 0x7f0a00b0;
    public static final int chip                               = 0x7f0a00b1;
    public static final int chip1                              = 0x7f0a00b2;
    public static final int chip2                              = 0x7f0a00b3;
    public static final int chip3                              = 0x7f0a00b4;
    public static final int chip_group                         = 0x7f0a00b6;
    public static final int chronometer                        = 0x7f0a00b7;
    public static final int clear_text                         = 0x7f0a00b8;
    public static final int collapseActionView                 = 0x7f0a00be;
    public static final int column                             = 0x7f0a00bf;
    public static final int column_reverse                     = 0x7f0a00c0;
    /**
     * These three blank finals get 0x7f0a00c1, 0x7f0a00c2 and 0x7f0a00c3 in the static block. With
     * them, the run from column_reverse (0x7f0a00c0) to confirm_button (0x7f0a00c4) is complete.
     * If one of them were left out of the static block, the class would not compile, because a
     * blank static final has to be assigned before the initializer ends.
     */
    public static final int comment_relax_best;
    public static final int comment_relax_fitness;
    public static final int comment_relax_stamina;
    public static final int confirm_button                     = 0x7f0a00c4;
    public static final int constraint_root                    = 0x7f0a00c5;
    public static final int container                          = 0x7f0a00c6;
    public static final int content                            = 0x7f0a00c9;
    public static final int contentPanel                       = 0x7f0a00ca;
    public static final int content_root                       = 0x7f0a00cb;
    public static final int coordinator                        = 0x7f0a00cc;
    public static final int cos                                = 0x7f0a00cd;
    public static final int custom                             = 0x7f0a00ce;
    public static final int customPanel                        = 0x7f0a00cf;
    public static final int cut                                = 0x7f0a00d0;
    public static final int date_picker_actions                = 0x7f0a00d1;
    public static final int decelerate                         = 0x7f0a00d2;
    public static final int decelerateAndComplete              = 0x7f0a00d3;
    public static final int decor_content_parent               = 0x7f0a00d4;
    public static final int default_activity_button            = 0x7f0a00d5;
    public static final int deltaRelative                      = 0x7f0a00d6;
    public static final int design_bottom_sheet                = 0x7f0a00d7;
    public static final int design_menu_item_action_area       = 0x7f0a00d8;
    public static final int design_menu_item_action_area_stub  = 0x7f0a00d9;
    public static final int design_menu_item_text              = 0x7f0a00da;
    public static final int design_navigation_view             = 0x7f0a00db;
    public static final int dialog_button                      = 0x7f0a00dc;
    /**
     * The static block sets these two blank finals to 0x7f0a00dd and 0x7f0a00de. They follow
     * dialog_button (0x7f0a00dc) and come before disableHome (0x7f0a00e1), which leaves 0x7f0a00df
     * and 0x7f0a00e0 with no name.
     */
    public static final int dimension_comment;
    public static final int dimension_view;
    public static final int disableHome                        = 0x7f0a00e1;
    public static final int dragDown                           = 0x7f0a00e3;
    public static final int dragLeft                           = 0x7f0a00e4;
    public static final int dragRight                          = 0x7f0a00e5;
    public static final int dragUp                             = 0x7f0a00e6;
    public static final int dropdown_menu                      = 0x7f0a00e7;
    public static final int easeIn                             = 0x7f0a00e8;
    public static final int easeInOut                          = 0x7f0a00e9;
    public static final int easeOut                            = 0x7f0a00ea;
    /**
     * There is a gap from easeOut (0x7f0a00ea) to edit_query (0x7f0a00fb), so the fifteen values
     * 0x7f0a00eb to 0x7f0a00fa have no field in this class.
     */
    public static final int edit_query                         = 0x7f0a00fb;
    public static final int end                                = 0x7f0a00fe;
    public static final int end_padder                         = 0x7f0a00ff;
    public static final int end_set_report_upload              = 0x7f0a0101;
    /**
     * This block of 25 names takes the contiguous range 0x7f0a0109 to 0x7f0a0121, one value per
     * line in sorted order. A name inserted here has no free value inside the range, so sorted
     * order and unique values cannot both be kept at this spot without renumbering.
     */
    public static final int exo_ad_overlay                     = 0x7f0a0109;
    public static final int exo_artwork                        = 0x7f0a010a;
    public static final int exo_buffering                      = 0x7f0a010b;
    public static final int exo_content_frame                  = 0x7f0a010c;
    public static final int exo_controller                     = 0x7f0a010d;
    public static final int exo_controller_placeholder         = 0x7f0a010e;
    public static final int exo_duration                       = 0x7f0a010f;
    public static final int exo_error_message                  = 0x7f0a0110;
    public static final int exo_ffwd                           = 0x7f0a0111;
    public static final int exo_full_screen                    = 0x7f0a0112;
    public static final int exo_next                           = 0x7f0a0113;
    public static final int exo_overlay                        = 0x7f0a0114;
    public static final int exo_pause                          = 0x7f0a0115;
    public static final int exo_play                           = 0x7f0a0116;
    public static final int exo_position                       = 0x7f0a0117;
    public static final int exo_prev                           = 0x7f0a0118;
    public static final int exo_progress                       = 0x7f0a0119;
    public static final int exo_progress_placeholder           = 0x7f0a011a;
    public static final int exo_repeat_toggle                  = 0x7f0a011b;
    public static final int exo_rew                            = 0x7f0a011c;
    public static final int exo_shuffle                        = 0x7f0a011d;
    public static final int exo_shutter                        = 0x7f0a011e;
    public static final int exo_subtitles                      = 0x7f0a011f;
    public static final int exo_track_selection_view           = 0x7f0a0120;
    public static final int exo_vr                             = 0x7f0a0121;
    public static final int expand_activities_button           = 0x7f0a0122;
    public static final int expanded_menu                      = 0x7f0a0123;
    public static final int fade                               = 0x7f0a0124;
    public static final int fill                               = 0x7f0a0125;
    public static final int filled                             = 0x7f0a0128;
    public static final int fit                                = 0x7f0a012a;
    public static final int fixed                              = 0x7f0a012c;
    public static final int fixed_height                       = 0x7f0a012d;
    public static final int fixed_width                        = 0x7f0a012e;
    public static final int flex_end                           = 0x7f0a0131;
    public static final int flex_start                         = 0x7f0a0132;
    public static final int flip                               = 0x7f0a0134;
    public static final int focus_ball                         = 0x7f0a0138;
    public static final int forever                            = 0x7f0a0139;
    public static final int fragment_container_view_tag        = 0x7f0a013a;
    public static final int ghost_view                         = 0x7f0a013c;
    public static final int ghost_view_holder                  = 0x7f0a013d;
    public static final int glide_custom_view_target_tag       = 0x7f0a013e;
    /**
     * The value jumps from glide_custom_view_target_tag (0x7f0a013e) to gone (0x7f0a0142), leaving
     * three values unnamed.
     */
    public static final int gone                               = 0x7f0a0142;
    public static final int group_divider                      = 0x7f0a0146;
    public static final int group_paused                       = 0x7f0a0148;
    public static final int guideline_dimension_horizontal     = 0x7f0a014c;
    public static final int guideline_result_horizontal        = 0x7f0a014f;
    public static final int guideline_result_vertical          = 0x7f0a0150;
    public static final int hardware                           = 0x7f0a0151;
    public static final int home                               = 0x7f0a0154;
    public static final int homeAsUp                           = 0x7f0a0155;
    public static final int horizontal_guideline               = 0x7f0a0156;
    public static final int icon                               = 0x7f0a0157;
    public static final int icon_group                         = 0x7f0a0158;
    public static final int ifRoom                             = 0x7f0a0159;
    public static final int ignore                             = 0x7f0a015a;
    public static final int image                              = 0x7f0a015b;
    public static final int image_close                        = 0x7f0a015e;
    public static final int img_avatar                         = 0x7f0a0160;
    public static final int img_loading                        = 0x7f0a016d;
    public static final int info                               = 0x7f0a0176;
    public static final int invisible                          = 0x7f0a017b;
    public static final int italic                             = 0x7f0a017c;
    /**
     * The name is longer than the aligned column, so the equals sign moves right. The value,
     * 0x7f0a017e, still follows italic (0x7f0a017c) in the rising order.
     */
    public static final int item_touch_helper_previous_elevation = 0x7f0a017e;
    /**
     * A blank final that the static block sets to 0x7f0a017f. That makes it the very next value
     * after item_touch_helper_previous_elevation (0x7f0a017e). The next name, iv_iane, is
     * 0x7f0a0192, so there is a gap of eighteen values after it.
     */
    public static final int iv_back_evaluation_result;
    public static final int iv_iane                            = 0x7f0a0192;
    public static final int iv_left                            = 0x7f0a0195;
    /**
     * The static block sets this blank final to 0x7f0a01a3. It falls between iv_left (0x7f0a0195)
     * and iv_report_upload_hint (0x7f0a01a4), since "q" sorts before "r".
     */
    public static final int iv_qr_code_evaluation_result;
    public static final int iv_report_upload_hint              = 0x7f0a01a4;
    public static final int iv_title                           = 0x7f0a01ab;
    public static final int jumpToEnd                          = 0x7f0a01b1;
    public static final int jumpToStart                        = 0x7f0a01b2;
    public static final int labeled                            = 0x7f0a01b3;
    public static final int largeLabel                         = 0x7f0a01b4;
    public static final int layout                             = 0x7f0a01b5;
    public static final int layout_bottom                      = 0x7f0a01b7;
    public static final int layout_container                   = 0x7f0a01b9;
    public static final int layout_dialog_content              = 0x7f0a01ba;
    public static final int layout_root                        = 0x7f0a01c5;
    public static final int layout_top                         = 0x7f0a01c7;
    /**
     * The static block gives this blank final 0x7f0a01c9, between layout_top (0x7f0a01c7) and left
     * (0x7f0a01cc). By character order, "lc" sorts before "le".
     */
    public static final int lci_score_view;
    public static final int left                               = 0x7f0a01cc;
    /**
     * line1 (0x7f0a01cf) and line3 (0x7f0a01d0) hold consecutive values, and the table has no name
     * ending in 2 between them.
     */
    public static final int line1                              = 0x7f0a01cf;
    public static final int line3                              = 0x7f0a01d0;
    /**
     * The static block sets this blank final to 0x7f0a01d2. It falls after line3 (0x7f0a01d0) and
     * before linear (0x7f0a01d3), because the underscore (95) sorts before the lowercase "a" (97),
     * while the digit 3 sorts before both.
     */
    public static final int line_chart_relax;
    public static final int linear                             = 0x7f0a01d3;
    public static final int listMode                           = 0x7f0a01d4;
    /**
     * The static block sets this blank final to 0x7f0a01d5. An uppercase M (77) sorts before an
     * underscore (95), so listMode (0x7f0a01d4) comes first, and this field comes before list_item
     * (0x7f0a01da).
     */
    public static final int list_dimension_comment;
    public static final int list_item                          = 0x7f0a01da;
    public static final int ll_lci_comment                     = 0x7f0a01e0;
    public static final int lottie_layer_name                  = 0x7f0a01e2;
    public static final int lottie_report_upload_status        = 0x7f0a01e3;
    public static final int masked                             = 0x7f0a01e5;
    public static final int media_actions                      = 0x7f0a01e6;
    public static final int message                            = 0x7f0a01e8;
    public static final int message_base_dialog                = 0x7f0a01e9;
    public static final int middle                             = 0x7f0a01ea;
    public static final int mini                               = 0x7f0a01eb;
    public static final int month_grid                         = 0x7f0a01ed;
    public static final int month_navigation_bar               = 0x7f0a01ee;
    public static final int month_navigation_fragment_toggle   = 0x7f0a01ef;
    public static final int month_navigation_next              = 0x7f0a01f0;
    public static final int month_navigation_previous          = 0x7f0a01f1;
    public static final int month_title                        = 0x7f0a01f2;
    public static final int motion_base                        = 0x7f0a01f3;
    /**
     * The names with this prefix run from 0x7f0a01f6 to 0x7f0a0209 with no gap, and once more the
     * uppercase-before-underscore rule and the digit rule decide where each one sits.
     */
    public static final int mtrl_calendar_day_selector_frame   = 0x7f0a01f6;
    public static final int mtrl_calendar_days_of_week         = 0x7f0a01f7;
    public static final int mtrl_calendar_frame                = 0x7f0a01f8;
    public static final int mtrl_calendar_main_pane            = 0x7f0a01f9;
    public static final int mtrl_calendar_months               = 0x7f0a01fa;
    public static final int mtrl_calendar_selection_frame      = 0x7f0a01fb;
    public static final int mtrl_calendar_text_input_frame     = 0x7f0a01fc;
    public static final int mtrl_calendar_year_selector_frame  = 0x7f0a01fd;
    public static final int mtrl_card_checked_layer_id         = 0x7f0a01fe;
    public static final int mtrl_child_content_container       = 0x7f0a01ff;
    public static final int mtrl_internal_children_alpha_tag   = 0x7f0a0200;
    public static final int mtrl_picker_fullscreen             = 0x7f0a0201;
    public static final int mtrl_picker_header                 = 0x7f0a0202;
    public static final int mtrl_picker_header_selection_text  = 0x7f0a0203;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0204;
    public static final int mtrl_picker_header_toggle          = 0x7f0a0205;
    public static final int mtrl_picker_text_input_date        = 0x7f0a0206;
    public static final int mtrl_picker_text_input_range_end   = 0x7f0a0207;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a0208;
    public static final int mtrl_picker_title_text             = 0x7f0a0209;
    public static final int multiply                           = 0x7f0a020a;
    public static final int nav_controller_view_tag            = 0x7f0a020b;
    public static final int nav_host_fragment_container        = 0x7f0a020e;
    public static final int navigation_header_container        = 0x7f0a020f;
    /**
     * These three blank finals get 0x7f0a0210, 0x7f0a0211 and 0x7f0a0212 in the static block. They
     * fill the space between navigation_header_container (0x7f0a020f) and never (0x7f0a0213).
     * Together with the fields around them, they make a contiguous run from 0x7f0a020e to
     * 0x7f0a0213.
     */
    public static final int neural_feedback_focus;
    public static final int neural_feedback_relax;
    public static final int neural_score_relax;
    public static final int never                              = 0x7f0a0213;
    public static final int none                               = 0x7f0a0215;
    public static final int normal                             = 0x7f0a0216;
    public static final int notification_background            = 0x7f0a0217;
    public static final int notification_main_column           = 0x7f0a0218;
    public static final int notification_main_column_container = 0x7f0a0219;
    public static final int nowrap                             = 0x7f0a021a;
    public static final int off                                = 0x7f0a021b;
    public static final int on                                 = 0x7f0a021c;
    public static final int outline                            = 0x7f0a021e;
    public static final int packed                             = 0x7f0a021f;
    /**
     * The static block sets this blank final to 0x7f0a0220. It follows packed (0x7f0a021f), and
     * parallax (0x7f0a0222) comes next, so 0x7f0a0221 has no name.
     */
    public static final int pager_evaluation_report;
    public static final int parallax                           = 0x7f0a0222;
    public static final int parent                             = 0x7f0a0223;
    public static final int parentPanel                        = 0x7f0a0224;
    public static final int parentRelative                     = 0x7f0a0225;
    public static final int parent_matrix                      = 0x7f0a0226;
    public static final int password_toggle                    = 0x7f0a0227;
    public static final int path                               = 0x7f0a0228;
    public static final int pathRelative                       = 0x7f0a0229;
    public static final int percent                            = 0x7f0a022c;
    public static final int pin                                = 0x7f0a022d;
    public static final int position                           = 0x7f0a022f;
    public static final int postLayout                         = 0x7f0a0230;
    public static final int progress_circular                  = 0x7f0a0233;
    public static final int progress_horizontal                = 0x7f0a0235;
    /**
     * The static block gives these three blank finals 0x7f0a023a to 0x7f0a023c. They fit after
     * progress_horizontal (0x7f0a0235) and before radio (0x7f0a023d), so the run from
     * radar_anim_web through radio_group_base_data_tab is contiguous.
     */
    public static final int radar_anim_web;
    public static final int radar_data;
    public static final int radar_dimension;
    public static final int radio                              = 0x7f0a023d;
    public static final int radio_group_base_data_sub_tab      = 0x7f0a023e;
    public static final int radio_group_base_data_tab          = 0x7f0a023f;
    public static final int rectangles                         = 0x7f0a0244;
    public static final int restart                            = 0x7f0a0245;
    public static final int reverse                            = 0x7f0a0246;
    public static final int reverseSawtooth                    = 0x7f0a0247;
    public static final int right                              = 0x7f0a024c;
    public static final int right_icon                         = 0x7f0a024f;
    public static final int right_side                         = 0x7f0a0250;
    public static final int rounded                            = 0x7f0a0252;
    public static final int row                                = 0x7f0a0253;
    public static final int row_reverse                        = 0x7f0a0254;
    public static final int save_non_transition_alpha          = 0x7f0a0256;
    public static final int save_overlay_view                  = 0x7f0a0257;
    public static final int sawtooth                           = 0x7f0a0258;
    public static final int scale                              = 0x7f0a0259;
    public static final int screen                             = 0x7f0a025b;
    public static final int scrollIndicatorDown                = 0x7f0a025d;
    public static final int scrollIndicatorUp                  = 0x7f0a025e;
    public static final int scrollView                         = 0x7f0a025f;
    public static final int scrollable                         = 0x7f0a0261;
    public static final int search_badge                       = 0x7f0a0264;
    public static final int search_bar                         = 0x7f0a0265;
    public static final int search_button                      = 0x7f0a0266;
    public static final int search_close_btn                   = 0x7f0a0267;
    public static final int search_edit_frame                  = 0x7f0a0268;
    public static final int search_go_btn                      = 0x7f0a0269;
    public static final int search_mag_icon                    = 0x7f0a026a;
    public static final int search_plate                       = 0x7f0a026b;
    public static final int search_src_text                    = 0x7f0a026c;
    public static final int search_voice_btn                   = 0x7f0a026d;
    public static final int select_dialog_listview             = 0x7f0a026e;
    public static final int selected                           = 0x7f0a026f;
    public static final int shortcut                           = 0x7f0a0270;
    public static final int showCustom                         = 0x7f0a0271;
    public static final int showHome                           = 0x7f0a0272;
    public static final int showTitle                          = 0x7f0a0273;
    public static final int sin                                = 0x7f0a0274;
    public static final int slide                              = 0x7f0a0276;
    public static final int smallLabel                         = 0x7f0a0277;
    public static final int snackbar_action                    = 0x7f0a0278;
    public static final int snackbar_text                      = 0x7f0a0279;
    public static final int software                           = 0x7f0a027c;
    public static final int space_around                       = 0x7f0a027d;
    public static final int space_between                      = 0x7f0a027e;
    public static final int space_evenly                       = 0x7f0a027f;
    public static final int spacer                             = 0x7f0a0280;
    public static final int spherical_view                     = 0x7f0a0282;
    public static final int spline                             = 0x7f0a0283;
    public static final int split_action_bar                   = 0x7f0a0284;
    public static final int spread                             = 0x7f0a0285;
    public static final int spread_inside                      = 0x7f0a0286;
    public static final int square                             = 0x7f0a0287;
    public static final int src_atop                           = 0x7f0a0288;
    public static final int src_in                             = 0x7f0a0289;
    public static final int src_over                           = 0x7f0a028a;
    public static final int standard                           = 0x7f0a028b;
    public static final int start                              = 0x7f0a028c;
    public static final int startHorizontal                    = 0x7f0a028d;
    public static final int startVertical                      = 0x7f0a0290;
    public static final int start_set_report_upload            = 0x7f0a0292;
    public static final int staticLayout                       = 0x7f0a0294;
    public static final int staticPostLayout                   = 0x7f0a0295;
    public static final int status_bar_latest_event_content    = 0x7f0a0296;
    public static final int stop                               = 0x7f0a0297;
    public static final int stretch                            = 0x7f0a0298;
    public static final int submenuarrow                       = 0x7f0a029a;
    public static final int submit_area                        = 0x7f0a029b;
    public static final int surface_view                       = 0x7f0a029d;
    public static final int switchLayout                       = 0x7f0a029f;
    public static final int tabLayout                          = 0x7f0a02a1;
    public static final int tabMode                            = 0x7f0a02a2;
    /**
     * The static block sets this blank final to 0x7f0a02a3. In character order, tabLayout
     * (0x7f0a02a1) and tabMode (0x7f0a02a2) come before tab_indicator, because uppercase letters
     * sort below the underscore. tag_accessibility_actions (0x7f0a02a4) follows straight after.
     */
    public static final int tab_indicator;
    public static final int tag_accessibility_actions           = 0x7f0a02a4;
    public static final int tag_accessibility_clickable_spans  = 0x7f0a02a5;
    public static final int tag_accessibility_heading          = 0x7f0a02a6;
    public static final int tag_accessibility_pane_title       = 0x7f0a02a7;
    public static final int tag_screen_reader_focusable        = 0x7f0a02a8;
    public static final int tag_transition_group               = 0x7f0a02a9;
    public static final int tag_unhandled_key_event_manager    = 0x7f0a02aa;
    public static final int tag_unhandled_key_listeners        = 0x7f0a02ab;
    public static final int test_checkbox_android_button_tint  = 0x7f0a02ac;
    public static final int test_checkbox_app_button_tint      = 0x7f0a02ad;
    public static final int text                               = 0x7f0a02ae;
    public static final int text2                              = 0x7f0a02af;
    public static final int textSpacerNoButtons                = 0x7f0a02b1;
    public static final int textSpacerNoTitle                  = 0x7f0a02b2;
    /**
     * The value jumps from textSpacerNoTitle (0x7f0a02b2) to text_input_end_icon (0x7f0a02cc),
     * which leaves 0x7f0a02b3 to 0x7f0a02cb with no name here.
     */
    public static final int text_input_end_icon                = 0x7f0a02cc;
    public static final int text_input_start_icon              = 0x7f0a02cf;
    public static final int text_right                         = 0x7f0a02e2;
    public static final int text_title                         = 0x7f0a02ec;
    public static final int textinput_counter                  = 0x7f0a02f0;
    public static final int textinput_error                    = 0x7f0a02f1;
    public static final int textinput_helper_text              = 0x7f0a02f2;
    public static final int textinput_prefix_text              = 0x7f0a02f3;
    public static final int textinput_suffix_text              = 0x7f0a02f4;
    public static final int texture_view                       = 0x7f0a02f5;
    public static final int time                               = 0x7f0a02f6;
    public static final int title                              = 0x7f0a02f8;
    public static final int titleDividerNoCustom               = 0x7f0a02f9;
    public static final int title_base_dialog                  = 0x7f0a02fa;
    public static final int title_template                     = 0x7f0a0304;
    public static final int toggle                             = 0x7f0a0305;
    public static final int top                                = 0x7f0a0308;
    public static final int topPanel                           = 0x7f0a0309;
    public static final int touch_outside                      = 0x7f0a030a;
    public static final int transitionToEnd                    = 0x7f0a0320;
    public static final int transitionToStart                  = 0x7f0a0321;
    public static final int transition_current_scene           = 0x7f0a0322;
    public static final int transition_layout_save             = 0x7f0a0323;
    public static final int transition_position                = 0x7f0a0324;
    public static final int transition_scene_layoutid_cache    = 0x7f0a0325;
    public static final int transition_transform                = 0x7f0a0326;
    public static final int triangle                           = 0x7f0a0328;
    public static final int tts_switch                         = 0x7f0a0329;
    /**
     * The static block sets these six blank finals, from tv_back_home to tv_dimension_sum, to
     * 0x7f0a032c, 0x7f0a032e, 0x7f0a0330, 0x7f0a0331, 0x7f0a0333 and 0x7f0a0334. The values
     * 0x7f0a032d, 0x7f0a032f and 0x7f0a0332 are skipped. tv_focus_title (0x7f0a0336) then carries
     * on the sequence.
     */
    public static final int tv_back_home;
    public static final int tv_comment;
    public static final int tv_dimension;
    public static final int tv_dimension_result_title;
    public static final int tv_dimension_suggest;
    public static final int tv_dimension_sum;
    public static final int tv_focus_title                     = 0x7f0a0336;
    public static final int tv_inner_performance_content       = 0x7f0a0339;
    public static final int tv_inner_performance_title         = 0x7f0a033a;
    public static final int tv_innovation_from                 = 0x7f0a033b;
    /**
     * The static block gives these three blank finals 0x7f0a0340, 0x7f0a0341 and 0x7f0a0342. Their
     * suffixes, comment, content and score, all sort before title, so they come just ahead of
     * tv_lci_title (0x7f0a0343).
     */
    public static final int tv_lci_comment;
    public static final int tv_lci_content;
    public static final int tv_lci_score;
    public static final int tv_lci_title                       = 0x7f0a0343;
    public static final int tv_neural_feedback_content         = 0x7f0a0347;
    public static final int tv_neural_feedback_title           = 0x7f0a0348;
    public static final int tv_outer_performance_content       = 0x7f0a034a;
    public static final int tv_outer_performance_title         = 0x7f0a034b;
    public static final int tv_relax_title                     = 0x7f0a0351;
    /**
     * The static block sets these three blank finals to 0x7f0a0352, 0x7f0a0353 and 0x7f0a0354.
     * They come before tv_report_upload_hint_text (0x7f0a0355) because "n" and "t" in the next
     * position both sort before "u".
     */
    public static final int tv_report_name;
    public static final int tv_report_time;
    public static final int tv_report_title;
    public static final int tv_report_upload_hint_text         = 0x7f0a0355;
    public static final int tv_subtitle                        = 0x7f0a035c;
    public static final int tv_subtitle_evaluation_result       = 0x7f0a035e;
    public static final int tv_title                           = 0x7f0a0363;
    public static final int tv_title_evaluation_result         = 0x7f0a0365;
    public static final int unchecked                          = 0x7f0a0373;
    public static final int uniform                            = 0x7f0a0374;
    public static final int unlabeled                          = 0x7f0a0375;
    public static final int up                                 = 0x7f0a0376;
    public static final int upload_bar                         = 0x7f0a0377;
    public static final int useLogo                            = 0x7f0a0378;
    public static final int vertical_guideline                 = 0x7f0a0379;
    public static final int view_offset_helper                 = 0x7f0a037c;
    public static final int view_paused_mask                   = 0x7f0a037d;
    public static final int visible                            = 0x7f0a037f;
    public static final int visible_removing_fragment_view_tag = 0x7f0a0380;
    public static final int when_playing                       = 0x7f0a0383;
    public static final int withText                           = 0x7f0a0385;
    public static final int wrap                               = 0x7f0a0386;
    public static final int wrap_content                       = 0x7f0a0387;
    public static final int wrap_reverse                       = 0x7f0a0388;
    /**
     * This is the last name in the sort order and holds the largest value in the table,
     * 0x7f0a0389. A name added after it in sorted order would need a value above this one to keep
     * the values rising.
     */
    public static final int zoom                               = 0x7f0a0389;

    static {
        // Static initializers run once, in textual order, when ViewIds is first initialized. Each
        // blank final is assigned exactly once here. Assigning one a second time, or leaving one
        // out, is a compile error. Nothing in this class reads these fields before this block, so
        // no read here can see the default value 0.
        btn_full_report                = 0x7f0a0071;
        comment_relax_best             = 0x7f0a00c1;
        comment_relax_fitness          = 0x7f0a00c2;
        comment_relax_stamina          = 0x7f0a00c3;
        dimension_comment              = 0x7f0a00dd;
        dimension_view                 = 0x7f0a00de;
        iv_back_evaluation_result      = 0x7f0a017f;
        iv_qr_code_evaluation_result   = 0x7f0a01a3;
        lci_score_view                 = 0x7f0a01c9;
        line_chart_relax               = 0x7f0a01d2;
        list_dimension_comment         = 0x7f0a01d5;
        neural_feedback_focus          = 0x7f0a0210;
        neural_feedback_relax          = 0x7f0a0211;
        neural_score_relax             = 0x7f0a0212;
        pager_evaluation_report        = 0x7f0a0220;
        radar_anim_web                 = 0x7f0a023a;
        radar_data                     = 0x7f0a023b;
        radar_dimension                = 0x7f0a023c;
        // The tab_indicator entry keeps the same sort position as its declaration, so the block
        // follows the order of the declarations above, which makes a missing or misplaced line
        // easier to spot.
        tab_indicator                  = 0x7f0a02a3;
        // These six assignments leave unnamed gaps at 0x7f0a032d, 0x7f0a032f and 0x7f0a0332. That
        // matches the spacing of the declarations, where no field sits between these names.
        tv_back_home                   = 0x7f0a032c;
        tv_comment                     = 0x7f0a032e;
        tv_dimension                   = 0x7f0a0330;
        tv_dimension_result_title      = 0x7f0a0331;
        tv_dimension_suggest           = 0x7f0a0333;
        tv_dimension_sum               = 0x7f0a0334;
        // These values run straight on into tv_lci_title (0x7f0a0343), which is assigned in its
        // declaration. That field is a constant variable and gets inlined, while these three are
        // read through the class at run time.
        tv_lci_comment                 = 0x7f0a0340;
        tv_lci_content                 = 0x7f0a0341;
        tv_lci_score                   = 0x7f0a0342;
        // The last three assignments fill 0x7f0a0352 to 0x7f0a0354, just below
        // tv_report_upload_hint_text (0x7f0a0355). After this point, every blank final declared
        // above holds its value.
        tv_report_name                 = 0x7f0a0352;
        tv_report_time                 = 0x7f0a0353;
        tv_report_title                = 0x7f0a0354;
    }
}
