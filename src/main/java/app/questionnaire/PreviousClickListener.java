/*
 * Moves the questionnaire pager back one page when clicked.
 */
package app.questionnaire;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.di2.ViewIds;

import tech.velvivan.focuscourse.training.ui.fragment.LearningQuestionnaireFragment;

public final class PreviousClickListener implements View.OnClickListener {
    public final LearningQuestionnaireFragment fragment;

    public PreviousClickListener(LearningQuestionnaireFragment learningQuestionnaireFragment) {
        this.fragment = learningQuestionnaireFragment;
    }

    @Override
    public final void onClick(View view) {
        // The pager is looked up through the fragment's view cache on each click, so its current
        // position is read fresh and no view reference is kept here.
        ViewPager2 viewPager2 = (ViewPager2) this.fragment.findCachedView(ViewIds.pager_questionnaire);
        viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
    }
}
