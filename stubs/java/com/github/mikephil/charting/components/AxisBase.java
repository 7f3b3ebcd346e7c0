/* Stand-in for MPAndroidChart 3.1 (not served from Maven Central): an axis and its label entries. */
package com.github.mikephil.charting.components;

public class AxisBase {
    public float[] mEntries = new float[]{};
    public int mEntryCount;

    /** The label of entry index: its value without decimals. */
    public String getFormattedLabel(int index) {
        return index < 0 || index >= mEntries.length ? "" : String.valueOf(Math.round(mEntries[index]));
    }
}
