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
}
