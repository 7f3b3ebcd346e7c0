/*
 * A ViewPager2 adapter for the evaluation report. It asks the provider for the fragment at each
 * position.
 */
package tech.velvivan.focuscourse.report.pager;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import tech.velvivan.focuscourse.report.activity.EvaluationReportActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class EvaluationReportPagerAdapter extends FragmentStateAdapter {
    public final EvaluationReportActivity.PagerAdapterProvider pages;

    public EvaluationReportPagerAdapter(EvaluationReportActivity.PagerAdapterProvider activity, FragmentActivity fragmentManager) {
        super(fragmentManager);
        this.pages = activity;
    }

    @Override public int getItemCount() {
        // Positions 0 to 5 reach createPage, so raising this count needs createPage to handle the
        // new positions.
        return 6; // fixed number of report pages
    }

    /**
     * Which fragment appears at each position is decided entirely by the provider's createPage.
     */
    @Override public Fragment createFragment(int position) {
        return pages.createPage(position);
    }
}
