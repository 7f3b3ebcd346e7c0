/*
 * Callback that shows an error under the code field of the evaluation code dialog, using the given
 * message or the evaluation_code_error string when the message is null.
 */
package evaluation.ui.entry;

import com.google.android.material.textfield.TextInputLayout;

import app.main.feature.evaluation.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.evaluation.ui.activities.StandaloneEvaluationEntryActivity;

import androidx.appcompat.app.AppCompatDialog;

public final class ShowCodeErrorAction extends Lambda implements Function1 {
    public final VerifyCodeAction parent;

    @Override
    public Object invoke(Object o) {
        String message = (String) o;
        // The dialog is reached through VerifyCodeAction and its PresenterFactory, which hold the
        // activity.
        AppCompatDialog dialog = StandaloneEvaluationEntryActivity.getEvaluationCodeDialog(parent.parent.activity);
        if (message == null) {
            message = parent.parent.activity.getString(R.string.evaluation_code_error);
        }
        TextInputLayout layout = (TextInputLayout) dialog.findViewById(R.id.edit_code_layout);
        // Setting the error on the TextInputLayout shows it below the field and puts the layout in
        // its error state.
        layout.setError(message);
        return Unit.INSTANCE;
    }

    public ShowCodeErrorAction(VerifyCodeAction parent) {
        super(1);
        this.parent = parent;
    }
}
