/*
 * Lazily builds the headband-not-contacted warning as a ConfirmDialog. The activity's
 * headbandDialogLazy creates it on first access, so every later show and dismiss acts on the same
 * instance.
 */
package app.training.base2;

import android.app.Dialog;

import app.di2.StringIds;
import app.base.drag.ConfirmDialog;

public final class HeadbandDialogInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TrainingBaseActivity activity;

    @Override
    public Object invoke() {
        Dialog dialog = new ConfirmDialog(activity, null, StringIds.training_warning_headband_not_contacted, null, 0, 0, null, null,
                null, false, 506);
        // Not cancelable, so back press cannot close it. It goes away only through an explicit
        // dismiss, as in hideHeadbandDialog.
        dialog.setCancelable(false);
        // endTraining later sets this listener to null on the shared instance.
        dialog.setOnDismissListener(new DismissListener(activity));
        return dialog;
    }

    public HeadbandDialogInitializer(TrainingBaseActivity activity) {
        super(0);
        this.activity = activity;
    }
}
