/*
 * Handles an answer choice by storing it through the fragment's view model and then showing the
 * wrong-answer dialog; unlike AnswerSelectedAction, it starts no page turn.
 */
package app.questionnaire;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.training.ui.fragment.LearningQuestionnaireFragment;

public final class NextQuestionAction extends Lambda<Unit> implements Function2<Long, String, Unit> {
    public final LearningQuestionnaireFragment fragment;

    public NextQuestionAction(LearningQuestionnaireFragment learningQuestionnaireFragment) {
        super(2);
        this.fragment = learningQuestionnaireFragment;
    }

    @Override
    public Unit invoke(Long questionId, String optionLabel) {
        long longValue = questionId.longValue();
        LearningQuestionnaireFragment.getViewModelOf(this.fragment).saveAnswer(longValue, optionLabel);
        // The save comes first, so the answer is recorded whatever the dialog does next.
        this.fragment.showWrongAnswerDialog();
        return Unit.INSTANCE;
    }
}
