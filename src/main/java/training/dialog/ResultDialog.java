/*
 * Shows the closing summary of a session in an AlertDialog. The constructors only store values,
 * and onCreate binds them into the training_dialog_result layout. The public constructor formats
 * an integer score into text and passes it to the protected one, which subclasses use to supply
 * their own score line. The description appears only when the headband was in contact; otherwise a
 * fixed warning takes its place. Each button dismisses the dialog before running its callback.
 */
package training.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.training.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The end of a timed session (the shipped dialog is absent): the score, the reward of a training,
 * the focus summary (or, without headband contact, the warning instead), a report button and a
 * close button. Neither back nor an outside touch closes it.
 */
public class ResultDialog extends AlertDialog {
    protected final CharSequence scoreText;
    protected final CharSequence description;
    /**
     * When false, onCreate shows the headband warning in place of description.
     */
    private final boolean headbandContacted;
    private final int reward;
    private final boolean isTraining;
    private final Function0<Unit> reportAction;
    private final Function0<Unit> closeAction;

    public ResultDialog(Context context, boolean headbandContacted, int score, int reward, CharSequence description,
                        boolean isTraining, Function0<Unit> reportAction, Function0<Unit> closeAction) {
        // Formats the score with the training_score_with_format string before delegating, so the
        // protected constructor always receives finished text.
        this(context, context.getString(R.string.training_score_with_format, score), headbandContacted, reward,
                description, isTraining, reportAction, closeAction);
    }

    protected ResultDialog(Context context, CharSequence scoreText, boolean headbandContacted, int reward,
                           CharSequence description, boolean isTraining, Function0<Unit> reportAction,
                           Function0<Unit> closeAction) {
        super(context);
        this.scoreText = scoreText;
        this.headbandContacted = headbandContacted;
        this.reward = reward;
        this.description = description;
        this.isTraining = isTraining;
        this.reportAction = reportAction;
        this.closeAction = closeAction;
        // With cancelable false, neither the back key nor a touch outside closes the dialog, so
        // only the two buttons end it.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.training_dialog_result);
        ((TextView) findViewById(R.id.tv_result_score)).setText(scoreText);
        TextView rewardView = findViewById(R.id.tv_result_reward);
        // The reward line shows only for a training with a positive reward. For example, reward 0
        // or isTraining false hides it, even though its text is still set below.
        rewardView.setVisibility(isTraining && reward > 0 ? View.VISIBLE : View.GONE);
        rewardView.setText(getContext().getString(R.string.training_reward_with_format, reward));
        ((TextView) findViewById(R.id.tv_result_description)).setText(headbandContacted
                ? description : getContext().getString(R.string.training_warning_headband_not_contacted));
        // dismiss runs before the callback, so the dialog is already closing when the report or
        // close action starts.
        findViewById(R.id.btn_result_report).setOnClickListener(v -> {
            dismiss();
            reportAction.invoke();
        });
        findViewById(R.id.btn_result_close).setOnClickListener(v -> {
            dismiss();
            closeAction.invoke();
        });
    }
}
