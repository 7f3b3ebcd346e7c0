/*
 * Exposes the report module's string resource ids as constants under one class. Each field holds
 * the same id as its R.string counterpart: high, medium and low levels for focus and for relax,
 * the inner performance title, the LCI score format and the load warning.
 */
package app.preference.di;

import tech.velvivan.focuscourse.report.R;

/**
 * String resources of the report screens.
 */
public final class StringIds {
    public static final int report_high_focus = R.string.report_high_focus;
    public static final int report_medium_focus = R.string.report_medium_focus;
    public static final int report_low_focus = R.string.report_low_focus;
    public static final int report_high_relax = R.string.report_high_relax;
    public static final int report_medium_relax = R.string.report_medium_relax;
    public static final int report_low_relax = R.string.report_low_relax;
    public static final int report_inner_performance_title = R.string.report_inner_performance_title;
    public static final int report_lci_score_with_format = R.string.report_lci_score_with_format;
    public static final int report_load_exception_warning = R.string.report_load_exception_warning;
}
