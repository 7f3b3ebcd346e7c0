package tech.velvivan.focuscourse.report.pager;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import tech.velvivan.focuscourse.report.activity.EvaluationReportActivity;

import y.k.d.d;

/**
 * Page count does not depend on the report data, so every page is always present even when the
 * report has nothing for it.
 */
public final class EvaluationReportPagerAdapter extends FragmentStateAdapter {
    public EvaluationReportPagerAdapter(EvaluationReportActivity.PagerAdapterProvider activity, d fragmentManager) {
        super(fragmentManager);
    }

    @Override public int a() {
        return 6; // fixed number of report pages
    }
}
