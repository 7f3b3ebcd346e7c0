/*
 * Reacts to each questionnaire page selection. It reads the question aloud when the fragment
 * reports no answer, switches the shared next button between commit and next-question roles, and
 * updates the progress display. The last-page check and progress total rely on pageCount matching
 * the pager's pages.
 */
package app.questionnaire;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import app.di2.StringIds;
import app.di2.ViewIds;

import tech.velvivan.focuscourse.training.ui.fragment.LearningQuestionnaireFragment;

import unnamed.QuestionnaireClickListener;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final LearningQuestionnaireFragment fragment;
    public final int pageCount;

    public PageChangeCallback(LearningQuestionnaireFragment learningQuestionnaireFragment, int pageCount) {
        this.fragment = learningQuestionnaireFragment;
        this.pageCount = pageCount;
    }

    @Override
    public void onPageSelected(int i) {
        com.orhanobut.logger.Logger.d("onPageSelected, position = " + i);
        // hasAnswerOnPage is given only the fragment, not i; questions.get(i) needs the list to
        // hold at least pageCount entries.
        if (!LearningQuestionnaireFragment.hasAnswerOnPage(this.fragment)) {
            LearningQuestionnaireFragment learningQuestionnaireFragment = this.fragment;
            learningQuestionnaireFragment.speakQuestion(learningQuestionnaireFragment.questions.get(i));
        }
        // The listener is replaced on every selection so one button serves both roles: with
        // pageCount 5, page 4 gets the commit text and mode 0, and pages 0 to 3 get next and mode
        // 1.
        if (i == this.pageCount - 1) {
            ((AppCompatButton) this.fragment.findCachedView(ViewIds.btn_next_page)).setText(StringIds.training_commit_answer);
            ((AppCompatButton) this.fragment.findCachedView(ViewIds.btn_next_page)).setOnClickListener(new QuestionnaireClickListener(0, this.fragment));
        } else {
            ((AppCompatButton) this.fragment.findCachedView(ViewIds.btn_next_page)).setText(StringIds.training_next_question);
            ((AppCompatButton) this.fragment.findCachedView(ViewIds.btn_next_page)).setOnClickListener(new QuestionnaireClickListener(1, this.fragment));
        }
        // Positions are zero-based, so the last of 5 pages shows 5 of 5.
        this.fragment.updateProgress(i + 1, this.pageCount);
    }
}
