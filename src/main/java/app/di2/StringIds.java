package app.di2;

/**
 * String ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class StringIds {
    public static final int base_retry = R.string.base_retry;
    public static final int training_confirm_exit = R.string.training_confirm_exit;
    public static final int training_continue_evaluation = R.string.training_continue_evaluation;
    public static final int training_encourage_tts = R.string.training_encourage_tts;
    public static final int training_dialog_description_prefix_focus = R.string.training_dialog_description_prefix_focus;
    public static final int training_dialog_description_prefix_meditation = R.string.training_dialog_description_prefix_meditation;
    public static final int training_dialog_description_suffix_focus = R.string.training_dialog_description_suffix_focus;
    public static final int training_dialog_description_suffix_meditation = R.string.training_dialog_description_suffix_meditation;
    public static final int training_error_upload_training_record = R.string.training_error_upload_training_record;
    public static final int training_evaluation_exit_warning_dialog_message = R.string.training_evaluation_exit_warning_dialog_message;
    public static final int training_exit_warning_dialog_message = R.string.training_exit_warning_dialog_message;
    public static final int training_promote_exit_warning_dialog_message = R.string.training_promote_exit_warning_dialog_message;
    public static final int training_warning_headband_not_contacted = R.string.training_warning_headband_not_contacted;
    public static final int training_headband_not_contacted_tts = R.string.training_headband_not_contacted_tts;
    public static final int training_relax_intro_tts = R.string.training_relax_intro_tts;
    public static final int training_introduction_neural_feedback_tts = R.string.training_introduction_neural_feedback_tts;
}
