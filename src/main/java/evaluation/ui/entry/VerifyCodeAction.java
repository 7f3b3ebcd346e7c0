/*
 * Receives the code entered in the dialog and asks the activity's entry view model to check it,
 * passing a dismiss callback and an error-display callback.
 */
package evaluation.ui.entry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.evaluation.ui.activities.StandaloneEvaluationEntryActivity;

public final class VerifyCodeAction extends Lambda implements Function1 {
    public final PresenterFactory parent;

    @Override
    public Object invoke(Object o) {
        String code = (String) o;
        // Both callbacks hold this action so they can reach the activity through parent.parent.
        StandaloneEvaluationEntryActivity.accessGetEntryViewModel(parent.activity)
                .checkEvaluationCode(code, new DismissDialogAction(this), new ShowCodeErrorAction(this));
        return Unit.INSTANCE;
    }

    public VerifyCodeAction(PresenterFactory parent) {
        super(1);
        this.parent = parent;
    }
}
