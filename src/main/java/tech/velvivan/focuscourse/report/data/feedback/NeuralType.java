/*
 * Gives each neural feedback kind three string resource ids, one per level, so display code can
 * pick the text for a level.
 */
package tech.velvivan.focuscourse.report.data.feedback;

import app.preference.di.StringIds;

public enum NeuralType {
    RELAX(StringIds.report_high_relax, StringIds.report_medium_relax, StringIds.report_low_relax),
    FOCUS(StringIds.report_low_focus, StringIds.report_medium_focus, StringIds.report_high_focus);

    public final int highResId;
    public final int lowResId;
    public final int mediumResId;

    /**
     * Arguments come in high, medium, low order, which differs from the field declaration order.
     */
    private NeuralType(int highResId, int mediumResId, int lowResId) {
        this.highResId = highResId;
        this.mediumResId = mediumResId;
        this.lowResId = lowResId;
    }

}
