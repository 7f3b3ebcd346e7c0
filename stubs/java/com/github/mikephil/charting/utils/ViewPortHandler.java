/* Stand-in for MPAndroidChart 3.1 (not served from Maven Central): the chart's drawing area. */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    private float width;
    private float height;

    public void setChartDimens(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Always 0 in this stub, unlike the library, whose content area is inset by the chart's
     * offsets.
     */
    public float contentLeft() {
        return 0;
    }

    public float contentTop() {
        return 0;
    }

    public float contentRight() {
        return width;
    }

    public float contentBottom() {
        return height;
    }

    public float contentHeight() {
        return height;
    }

    public float contentWidth() {
        return width;
    }
}
