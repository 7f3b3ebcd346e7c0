/*
 * Creates the evaluation code dialog for the entry activity, passing the currently selected gender
 * and a VerifyCodeAction that checks the entered code.
 */
package evaluation.ui.entry;

import app.gender.popup.EvaluationCodeDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.evaluation.ui.activities.StandaloneEvaluationEntryActivity;

public final class PresenterFactory extends Lambda implements Function0 {
    public final StandaloneEvaluationEntryActivity activity;

    @Override
    public Object invoke() {
        StandaloneEvaluationEntryActivity activity = this.activity;
        // Each call builds a new dialog and reads activity.gender at that moment.
        return new EvaluationCodeDialog(activity,
                activity.gender,
                new VerifyCodeAction(this));
    }

    public PresenterFactory(StandaloneEvaluationEntryActivity activity) {
        super(0);
        this.activity = activity;
    }
}
