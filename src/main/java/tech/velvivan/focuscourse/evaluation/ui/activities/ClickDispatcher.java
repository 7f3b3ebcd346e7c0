/*
 * Routes a view click to one of two actions on the StandaloneEvaluationEntryActivity stored in
 * target, picked by the index fixed at construction. Index 0 cancels the activity's pendingJob and
 * launches a new EvaluationCodeDialogCoroutine, storing its job back on the activity. Index 1
 * opens the gender popup. The activity's onCreate attaches index 0 to the cartoon image and index
 * 1 to the gender field.
 */
package tech.velvivan.focuscourse.evaluation.ui.activities;

import android.view.View;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwnerKt;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch. For both valid indexes, target must be a
     * StandaloneEvaluationEntryActivity, or the cast throws ClassCastException.
     */
    public final int index;
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (this.index) {
            case 0:
                StandaloneEvaluationEntryActivity activity = (StandaloneEvaluationEntryActivity) this.target;
                // Cancel the previous job before launching a new one.
                Job job = activity.pendingJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Runs in the activity's lifecycleScope, so the coroutine is cancelled when the
                // activity is destroyed.
                activity.pendingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EvaluationCodeDialogCoroutine(activity, null));
                return;
            case 1:
                StandaloneEvaluationEntryActivity.showGenderPopup((StandaloneEvaluationEntryActivity) this.target);
                return;
            default:
                // Any index other than 0 or 1 ends here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }

    public ClickDispatcher(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
