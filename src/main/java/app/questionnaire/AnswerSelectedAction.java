package app.questionnaire;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.training.ui.fragment.LearningQuestionnaireFragment;

import y.m.p;
import y.u.w;

/**
 * Callback for normal answers. It saves the chosen option label for the question, then starts
 * QuestionnairePageTurner.
 */
public final class AnswerSelectedAction extends Lambda implements Function2<Long, String, Unit> {
    public final LearningQuestionnaireFragment fragment;

    public AnswerSelectedAction(LearningQuestionnaireFragment learningQuestionnaireFragment) {
        super(2);
        this.fragment = learningQuestionnaireFragment;
    }

    @Override
    public Unit invoke(Long questionId, String optionLabel) {
        long longValue = questionId.longValue();
        // The answer is saved before QuestionnairePageTurner starts.
        LearningQuestionnaireFragment.getViewModelOf(this.fragment).saveAnswer(longValue, optionLabel);
        w.a(p.a(this.fragment), null, null, new QuestionnairePageTurner(this, null), 3, null);
        return Unit.INSTANCE;
    }
}
