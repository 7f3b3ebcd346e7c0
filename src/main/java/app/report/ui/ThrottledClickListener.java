/*
 * Opens the fragment's full report on click, throttled by lastClickTime.
 */
package app.report.ui;

import android.view.View;

public final class ThrottledClickListener implements View.OnClickListener {

    public final LciReportFragment source;

    public long lastClickTime;

    public ThrottledClickListener(LciReportFragment source) {
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks within one second of the last handled one
        if (currentTimeMillis - lastClickTime > 1000) {
            lastClickTime = currentTimeMillis;
            source.openFullReport();
        }
    }

}
