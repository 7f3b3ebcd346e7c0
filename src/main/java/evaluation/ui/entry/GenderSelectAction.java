/*
 * Callback for a chosen Gender that stores it on the entry activity and shows its label in the
 * gender text field.
 */
package evaluation.ui.entry;

import com.google.android.material.textfield.TextInputEditText;

import app.main.feature.evaluation.R;
import evaluation.gender.Gender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.evaluation.ui.activities.StandaloneEvaluationEntryActivity;

public final class GenderSelectAction extends Lambda implements Function1 {
    public final StandaloneEvaluationEntryActivity activity;

    @Override
    public Object invoke(Object o) {
        // The argument is cast to Gender, so any other type throws ClassCastException, and a null
        // fails when its label is read.
        Gender gender = (Gender) o;
        StandaloneEvaluationEntryActivity activity = this.activity;
        // PresenterFactory later reads this field when it builds the code dialog.
        activity.gender = gender;
        ((TextInputEditText) activity._$_findCachedViewById(R.id.edit_gender)).setText(gender.getLabelRes());
        return Unit.INSTANCE;
    }

    public GenderSelectAction(StandaloneEvaluationEntryActivity activity) {
        super(1);
        this.activity = activity;
    }
}
