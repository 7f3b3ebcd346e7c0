/* Stand-in for MPAndroidChart 3.1 (not served from Maven Central): the lines of a line chart. */
package com.github.mikephil.charting.data;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;
    private float yMax = -Float.MAX_VALUE;
    private float yMin = Float.MAX_VALUE;
    private float xMax = -Float.MAX_VALUE;
    private float xMin = Float.MAX_VALUE;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    /** Adds the point to the data set at the index and widens the bounds to cover it. */
    public void addEntry(Entry entry, int dataSetIndex) {
        if (dataSetIndex < 0 || dataSetIndex >= dataSets.size()) {
            Log.e("addEntry", "Cannot add Entry because dataSetIndex too high or too low.");
            return;
        }
        if (dataSets.get(dataSetIndex).addEntry(entry)) {
            yMax = Math.max(yMax, entry.getY());
            yMin = Math.min(yMin, entry.getY());
            xMax = Math.max(xMax, entry.getX());
            xMin = Math.min(xMin, entry.getX());
        }
    }

    public void notifyDataChanged() {
    }

    public LineDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public float getYMax() {
        return yMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getXMin() {
        return xMin;
    }
}
