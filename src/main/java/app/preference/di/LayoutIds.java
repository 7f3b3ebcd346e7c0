/*
 * Re-exports the report module's layout ids from the R it imports, under the same names. Report
 * pages can then be named from package app.preference.di.
 */
package app.preference.di;

import tech.velvivan.focuscourse.report.R;

/**
 * Layout resources of the report pages.
 */
public final class LayoutIds {
    public static final int report_fragment_dimension = R.layout.report_fragment_dimension;
    public static final int report_fragment_intro = R.layout.report_fragment_intro;
    public static final int report_fragment_lci = R.layout.report_fragment_lci;
    public static final int report_fragment_neural = R.layout.report_fragment_neural;
    public static final int report_item_dimension_comment = R.layout.report_item_dimension_comment;
}
