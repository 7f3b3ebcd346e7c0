package app.report.ui;

import android.view.View;

public final class ThrottledClickListener implements View.OnClickListener {

    public final ReportFragment.ClickSource source;

    public long lastClickTime;

    public ThrottledClickListener(ReportFragment.ClickSource source) {
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks within one second of the last handled one
        if (currentTimeMillis - lastClickTime > 1000) {
            lastClickTime = currentTimeMillis;
            ReportFragment.onFullReportClicked(source.getFragment());
        }
    }

}
