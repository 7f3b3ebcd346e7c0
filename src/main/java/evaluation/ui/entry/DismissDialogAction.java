/*
 * No-argument callback that closes the entry activity's evaluation code dialog, reaching the
 * activity through its VerifyCodeAction parent and that action's PresenterFactory.
 * VerifyCodeAction passes it to checkEvaluationCode.
 */
package evaluation.ui.entry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.evaluation.ui.activities.StandaloneEvaluationEntryActivity;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final VerifyCodeAction parent;

    @Override
    public Object invoke() {
        StandaloneEvaluationEntryActivity.getEvaluationCodeDialog(parent.parent.activity).dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogAction(VerifyCodeAction parent) {
        super(0);
        this.parent = parent;
    }
}
