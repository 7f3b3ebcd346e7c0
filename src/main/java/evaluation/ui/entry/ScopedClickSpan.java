package evaluation.ui.entry;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import m.a.c1;

import tech.velvivan.focuscourse.evaluation.ui.activities.StandaloneEvaluationEntryActivity;

import y.m.p;
import y.u.w;

public final class ScopedClickSpan extends ClickableSpan {
    public final StandaloneEvaluationEntryActivity activity;

    @Override
    public void onClick(View widget) {
        StandaloneEvaluationEntryActivity activity = this.activity;
        // A pending job from an earlier tap is handed to w.a first. pendingJob then holds the job
        // started for HeadbandConfigCoroutine.
        c1 job = activity.pendingJob;
        if (job != null) {
            w.a(job, null, 1, null);
        }
        activity.pendingJob = w.a(p.a(activity), null, null, new HeadbandConfigCoroutine(activity, null), 3, null);
    }

    /**
     * Turns off the underline that ClickableSpan draws by default.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    public ScopedClickSpan(StandaloneEvaluationEntryActivity activity) {
        this.activity = activity;
    }
}
