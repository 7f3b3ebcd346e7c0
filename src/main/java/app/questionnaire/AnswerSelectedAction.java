/*
 * Handles an answer choice for a question id and option label: it stores the answer through the
 * fragment's view model, then turns the questionnaire page in a coroutine tied to the fragment's
 * lifecycle.
 */
package app.questionnaire;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.training.ui.fragment.LearningQuestionnaireFragment;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;

public final class AnswerSelectedAction extends Lambda<Unit> implements Function2<Long, String, Unit> {
    public final LearningQuestionnaireFragment fragment;

    public AnswerSelectedAction(LearningQuestionnaireFragment learningQuestionnaireFragment) {
        super(2);
        this.fragment = learningQuestionnaireFragment;
    }

    @Override
    public Unit invoke(Long questionId, String optionLabel) {
        long longValue = questionId.longValue();
        LearningQuestionnaireFragment.getViewModelOf(this.fragment).saveAnswer(longValue, optionLabel);
        // The save call has returned before the launch, so turnPage starts after the answer is
        // handed over; lifecycleScope cancels the coroutine when the fragment's lifecycle is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new QuestionnairePageTurner(this).turnPage(continuation));
        return Unit.INSTANCE;
    }
}
