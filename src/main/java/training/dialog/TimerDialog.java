package training.dialog;

import android.content.Context;

import app.training.R;
import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The end of an untimed session (the shipped dialog is absent): the time played instead of the
 * score, with the same summary and buttons as ResultDialog.
 */
public class TimerDialog extends ResultDialog {
    public TimerDialog(Context context, int secondsPlayed, CharSequence description, boolean isTraining,
                       Function0<Unit> reportAction, Function0<Unit> closeAction) {
        super(context, context.getString(R.string.training_time_played_with_format,
                AppUtilsKt.formatRemainingTime(secondsPlayed)), true, 0, description, isTraining, reportAction, closeAction);
    }
}
