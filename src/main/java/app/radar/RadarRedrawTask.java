/*
 * Advances the chart's currentIndex by one and then restarts its animation, so startAnimation runs
 * with the new index.
 */
package app.radar;

import tech.velvivan.focuscourse.report.widget.FocusRadarChart;

public final class RadarRedrawTask implements Runnable {

    public final FocusRadarChart chart;

    public RadarRedrawTask(FocusRadarChart chart) {
        this.chart = chart;
    }

    @Override
    public final void run() {
        chart.currentIndex++;
        chart.startAnimation();
    }

}
