/*
 * Turns a radio selection in one question row into an answer event. It records the checked state
 * and index on the question model, looks up the chosen option, and forwards the question id and
 * option label to one of the adapter's two callbacks.
 */
package app.training.questionlist;

import android.widget.RadioGroup;

import training.model.DisplayAnswerModel;
import training.model.QuestionModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OptionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final QuestionListAdapter adapter;
    public final QuestionModel questionModel;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedIndex) {
        QuestionModel questionModel = this.questionModel;
        // The model is updated before any callback, so a later rebind restores this choice through
        // checkedIndex.
        questionModel.checked = true;
        questionModel.checkedIndex = checkedIndex; //记录选择选项
        List<DisplayAnswerModel> options = questionModel.options;
        if (options != null) {
            // checkedIndex is a radio button id used as a list index; this works because the
            // adapter gives each button its position in options as its id.
            DisplayAnswerModel displayAnswerModel = options.get(checkedIndex); //选中的选项
            if (displayAnswerModel != null) {
                // a lie-check question answered differently from its default answer goes to the lie listener
                Function2<Long, String, Unit> callback = (this.questionModel.lieFlag
                        && !Intrinsics.areEqual((Object) this.questionModel.defaultAnswer, (Object) displayAnswerModel.answerText))
                        ? this.adapter.onLieWrongCheckListener
                        : this.adapter.onAnswerCheckListener;
                callback.invoke(this.questionModel.questionId, displayAnswerModel.optionLabel);
            }
        }
    }

    public OptionCheckListener(QuestionListAdapter adapter, QuestionModel questionModel) {
        this.adapter = adapter;
        this.questionModel = questionModel;
    }
}
