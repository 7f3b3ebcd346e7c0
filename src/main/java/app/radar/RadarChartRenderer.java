/*
 * Draws a radar chart's y-axis with two fixed grid values and text bands beside them.
 * getTransformedPositions swaps in the values 35 and 65 before the base renderer maps them to
 * pixels. drawYLabels walks those positions, drawing each numeric label dimmed and then the
 * neuralType's high, medium and low texts at fixed offsets from the lines.
 */
package app.radar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.Iterator;

import tech.velvivan.focuscourse.report.data.feedback.NeuralType;

import app.util.AppUtilsKt;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class RadarChartRenderer extends YAxisRenderer {

  public final NeuralType neuralType;

  public final Context context;

  /**
   * The 25 dp and 5 dp offsets are converted to whole pixels once, in the constructor.
   */
  public final int labelPadding;

  public final int labelGap;

  public RadarChartRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, NeuralType neuralType, Context context) {
    super(viewPortHandler, yAxis, trans);

    if (neuralType == null) {
      Intrinsics.checkNotNullParameter(null, "neuralType");
      throw null;
    }
    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }

    this.neuralType = neuralType;
    this.context = context;
    labelPadding = AppUtilsKt.dpToPxInt(25F);
    labelGap = AppUtilsKt.dpToPxInt(5F);
  }

  @Override
  public float[] getTransformedPositions() {
    // Fixed y-axis entries at 35 and 65
    mYAxis.mEntries = new float[]{35F, 65F};
    float[] floats = super.getTransformedPositions();
    Intrinsics.checkNotNullExpressionValue(floats, "super.getTransformedPositions()");
    return floats;
  }

  @Override
  public void drawYLabels(Canvas canvas, float labelXPos, float[] entries, float offset) {
    YAxis yAxis = mYAxis;

    Intrinsics.checkNotNullExpressionValue(yAxis, "mYAxis");
    // The range bounds follow the axis flags for the bottom and top labels; until excludes endAt,
    // so with two entries and both flags on, j runs 0 and 1.
    int startFrom = !yAxis.isDrawBottomYLabelEntryEnabled() ? 1 : 0;

    YAxis yAxis2 = mYAxis;

    Intrinsics.checkNotNullExpressionValue(yAxis2, "mYAxis");
    int endAt = yAxis2.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : mYAxis.mEntryCount - 1;

    if (entries != null) {
      Iterator iterator = RangesKt.until(startFrom, endAt).iterator();
      while (iterator.hasNext()) {
        int j = ((IntIterator) iterator).nextInt();

        String text = mYAxis.getFormattedLabel(j);
        // entries holds x,y pairs, so the y of entry j sits at index 2j + 1.
        float y = entries[j * 2 + 1] + offset;

        Paint mAxisLabelPaint = this.mAxisLabelPaint;

        Intrinsics.checkNotNullExpressionValue(mAxisLabelPaint, "mAxisLabelPaint");
        // Numeric labels draw at alpha 154 of 255, about 60%; alpha is then reset to full for the
        // band texts and any later draws.
        mAxisLabelPaint.setAlpha(154);

        if (canvas != null) {
          canvas.drawText(text, labelXPos, y, mAxisLabelPaint);
        }

        Paint mAxisLabelPaint2 = this.mAxisLabelPaint;

        Intrinsics.checkNotNullExpressionValue(mAxisLabelPaint2, "mAxisLabelPaint");
        mAxisLabelPaint2.setAlpha(255);

        // Offsets are in canvas pixels, where a larger y is lower: with the first line at y 400
        // and 1 px per dp, the high text sits at 430 and the medium text at 375, while the low
        // text sits 30 px above the second line.
        if (j == 0) {
          if (canvas != null) {
            String label = context.getString(neuralType.highResId);
            canvas.drawText(label, labelXPos, y + labelPadding + labelGap, mAxisLabelPaint);
          }
          if (canvas != null) {
            String label2 = context.getString(neuralType.mediumResId);
            canvas.drawText(label2, labelXPos, y - labelPadding, mAxisLabelPaint);
          }
        } else if (j == 1) {
          if (canvas != null) {
            String label3 = context.getString(neuralType.lowResId);
            canvas.drawText(label3, labelXPos, y - labelPadding - labelGap, mAxisLabelPaint);
          }
        }
      }
    }
  }
}
