/*
 * Stand-in for MPAndroidChart 3.1's LineChart (not served from Maven Central): holds the line data,
 * axes and settings it is given, keeps a visible window of x values that moveViewToX scrolls, and
 * draws each data set as a polyline across that window on the axes' range.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean highlightPerTapEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean scaleEnabled = true;
    private final float[] viewPortOffsets = new float[4];
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float visibleXRangeMinimum;
    private float lowestVisibleX;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Only schedules a redraw in this stub, whereas the library's version recomputes the axis
     * ranges and offsets from the data and leaves the redraw to invalidate.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    /**
     * Stored but read nowhere, like the two highlight flags, since this stub handles no touches;
     * the library's chart uses them to allow or block pinch zoom and highlighting.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets[0] = left;
        viewPortOffsets[1] = top;
        viewPortOffsets[2] = right;
        viewPortOffsets[3] = bottom;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        visibleXRangeMinimum = minXRange;
    }

    /** Scrolls so that xValue is the leftmost visible x, as far as the data reaches. */
    public void moveViewToX(float xValue) {
        float range = visibleRange();
        float last = data == null || data.getXMax() == -Float.MAX_VALUE ? 0f : data.getXMax();
        lowestVisibleX = Math.max(0f, Math.min(xValue, last - range));
        invalidate();
    }

    public float getLowestVisibleX() {
        return lowestVisibleX;
    }

    public float getHighestVisibleX() {
        return lowestVisibleX + visibleRange();
    }

    private float visibleRange() {
        float span = data == null || data.getXMax() == -Float.MAX_VALUE ? 0f : data.getXMax() - Math.max(0f, data.getXMin());
        return Math.max(visibleXRangeMinimum, Math.min(visibleXRangeMaximum, span));
    }

    /**
     * Draws only each set's points joined by straight lines in the set's color; unlike the
     * library, it draws no axes, grid lines, labels, legend, description, circles, values or
     * fills, and it ignores the set's mode.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float left = viewPortOffsets[0], top = viewPortOffsets[1];
        float width = getWidth() - left - viewPortOffsets[2], height = getHeight() - top - viewPortOffsets[3];
        float range = Math.max(visibleRange(), 1f);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
            float min = Float.isNaN(axis.getAxisMinimum()) ? data.getYMin() : axis.getAxisMinimum();
            float max = Float.isNaN(axis.getAxisMaximum()) ? data.getYMax() : axis.getAxisMaximum();
            Path path = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry entry = set.getEntryForIndex(j);
                float x = left + (entry.getX() - lowestVisibleX) / range * width;
                float y = top + height - (entry.getY() - min) / Math.max(max - min, 1f) * height;
                if (j == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
        }
    }
}
