package tech.velvivan.focuscourse.evaluation.ui.activities;

import android.view.View;

import m.a.c1;

import y.m.p;
import y.u.w;

/**
 * Index 0 serves the cartoon image and index 1 the gender field.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int index;
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (this.index) {
            case 0:
                StandaloneEvaluationEntryActivity activity = (StandaloneEvaluationEntryActivity) this.target;
                // Cancel the previous job before launching a new one.
                c1 job = activity.pendingJob;
                if (job != null) {
                    w.a(job, null, 1, null);
                }
                activity.pendingJob = w.a(p.a(activity), null, null, new EvaluationCodeDialogCoroutine(activity, null), 3, null);
                return;
            case 1:
                StandaloneEvaluationEntryActivity.showGenderPopup((StandaloneEvaluationEntryActivity) this.target);
                return;
            default:
                // Any other index throws NullPointerException, since throwing null does that.
                throw null;
        }
    }

    public ClickDispatcher(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
