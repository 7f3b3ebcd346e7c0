/*
 * Clickable text span that launches HeadbandConfigCoroutine in the activity's lifecycle scope,
 * keeps at most one such job by cancelling the earlier one, and draws the text without underline.
 */
package evaluation.ui.entry;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;


import tech.velvivan.focuscourse.evaluation.ui.activities.StandaloneEvaluationEntryActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwnerKt;

public final class ScopedClickSpan extends ClickableSpan {
    public final StandaloneEvaluationEntryActivity activity;

    @Override
    public void onClick(View widget) {
        StandaloneEvaluationEntryActivity activity = this.activity;
        // A pending job from an earlier tap is cancelled first. pendingJob then holds the job
        // started for HeadbandConfigCoroutine.
        Job job = activity.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        // The lifecycle scope cancels the job when the activity is destroyed, and the DEFAULT
        // start schedules it at once.
        activity.pendingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeadbandConfigCoroutine(activity, null));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the text is neither underlined nor recoloured to the link
        // colour.
        ds.setUnderlineText(false);
    }

    public ScopedClickSpan(StandaloneEvaluationEntryActivity activity) {
        this.activity = activity;
    }
}
