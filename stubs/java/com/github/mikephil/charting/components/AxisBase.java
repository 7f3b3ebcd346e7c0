/* Stand-in for MPAndroidChart 3.1 (not served from Maven Central): an axis and its label entries. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    public float[] mEntries = new float[]{};
    public int mEntryCount;
    private int axisLineColor = android.graphics.Color.GRAY;
    private boolean drawGridLines = true;
    private Float axisMaximum;
    private Float axisMinimum;
    private ValueFormatter valueFormatter;

    /** The label of entry index: its value without decimals. */
    public String getFormattedLabel(int index) {
        return index < 0 || index >= mEntries.length ? "" : String.valueOf(Math.round(mEntries[index]));
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    /** The fixed top of the axis, or NaN while it follows the data. */
    public float getAxisMaximum() {
        return axisMaximum == null ? Float.NaN : axisMaximum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum == null ? Float.NaN : axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
