/*
 * Re-exports string ids from the R class of package app.di2 under the same names. A screen can
 * then call getString with StringIds.x. Several strings come in pairs: one to show and one to
 * speak, marked by the _tts suffix. Others are prefix and suffix pairs. Every field is only an id,
 * so changing the text means editing the string resource, not this class.
 */
package app.di2;

/**
 * String ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class StringIds {
    /**
     * base_retry comes from the same R as the training_ strings, so that R holds both sets of
     * names.
     */
    public static final int base_retry = R.string.base_retry;
    public static final int training_poem_schulter_placeholder = R.string.training_poem_schulter_placeholder;
    /**
     * These are the exit-confirmation text and the text for going on with an evaluation.
     */
    public static final int training_confirm_exit = R.string.training_confirm_exit;
    public static final int training_continue_evaluation = R.string.training_continue_evaluation;
    public static final int training_encourage_tts = R.string.training_encourage_tts;
    /**
     * Dialog descriptions come in a prefix and a suffix, with one pair for focus and one for
     * meditation.
     */
    public static final int training_dialog_description_prefix_focus = R.string.training_dialog_description_prefix_focus;
    public static final int training_dialog_description_prefix_meditation = R.string.training_dialog_description_prefix_meditation;
    public static final int training_dialog_description_suffix_focus = R.string.training_dialog_description_suffix_focus;
    public static final int training_dialog_description_suffix_meditation = R.string.training_dialog_description_suffix_meditation;
    public static final int training_error_upload_training_record = R.string.training_error_upload_training_record;
    /**
     * There are three exit-warning messages: one for evaluation, one for plain training and one
     * for promote. These match the evaluation and promote training types that CourseTypeRes names.
     */
    public static final int training_evaluation_exit_warning_dialog_message = R.string.training_evaluation_exit_warning_dialog_message;
    public static final int training_exit_warning_dialog_message = R.string.training_exit_warning_dialog_message;
    public static final int training_promote_exit_warning_dialog_message = R.string.training_promote_exit_warning_dialog_message;
    public static final int training_progress_with_percent = R.string.training_progress_with_percent;
    /**
     * The headband warning has a shown form here and a spoken form,
     * training_headband_not_contacted_tts, further down.
     */
    public static final int training_warning_headband_not_contacted = R.string.training_warning_headband_not_contacted;
    public static final int training_rocket_game_introduction = R.string.training_rocket_game_introduction;
    public static final int training_rocket_empty_focus_value = R.string.training_rocket_empty_focus_value;
    /**
     * These six colour words match the six training_colorGame colours in ColorRes by name.
     */
    public static final int training_black = R.string.training_black;
    public static final int training_blue = R.string.training_blue;
    public static final int training_brown = R.string.training_brown;
    public static final int training_green = R.string.training_green;
    public static final int training_purple = R.string.training_purple;
    public static final int training_red = R.string.training_red;
    public static final int training_score_with_format = R.string.training_score_with_format;
    /**
     * There are five attention kinds: continue, convert, dispatch, observe and select. Each has a
     * subtitle string and a _tts string.
     */
    public static final int training_continue_attention_subtitle = R.string.training_continue_attention_subtitle;
    public static final int training_continue_attention_tts = R.string.training_continue_attention_tts;
    public static final int training_convert_attention_subtitle = R.string.training_convert_attention_subtitle;
    public static final int training_convert_attention_tts = R.string.training_convert_attention_tts;
    public static final int training_dispatch_attention_subtitle = R.string.training_dispatch_attention_subtitle;
    public static final int training_dispatch_attention_tts = R.string.training_dispatch_attention_tts;
    public static final int training_observe_attention_subtitle = R.string.training_observe_attention_subtitle;
    public static final int training_observe_attention_tts = R.string.training_observe_attention_tts;
    public static final int training_select_attention_subtitle = R.string.training_select_attention_subtitle;
    public static final int training_select_attention_tts = R.string.training_select_attention_tts;
    public static final int training_headband_not_contacted_tts = R.string.training_headband_not_contacted_tts;
    /**
     * Spoken intros for the relax-video and neural-intro screens, whose layouts LayoutIds names.
     */
    public static final int training_relax_intro_tts = R.string.training_relax_intro_tts;
    public static final int training_introduction_neural_feedback_tts = R.string.training_introduction_neural_feedback_tts;
    /**
     * Button and message texts for answering questions: commit, next question, and an invalid
     * answer.
     */
    public static final int training_commit_answer = R.string.training_commit_answer;
    public static final int training_next_question = R.string.training_next_question;
    public static final int training_answer_invalid = R.string.training_answer_invalid;
}
