package app.radar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import b0.l.l;
import b0.o.c.k;
import b0.q.e_2;

import java.util.Iterator;

import tech.velvivan.focuscourse.report.data.feedback.NeuralType;

import app.util.AppUtils;

import z.f.b.a.l.m_2;
import z.f.b.a.m.f;

public final class RadarChartRenderer extends m_2 {

  public final NeuralType neuralType;

  public final Context context;

  public final int labelPadding;

  public final int labelGap;

  /**
   * A null neuralType or context ends in throw null, a NullPointerException.
   */
  public RadarChartRenderer(z.f.b.a.m.i viewPortHandler, z.f.b.a.d.i yAxis, f trans, NeuralType neuralType, Context context) {
    super(viewPortHandler, yAxis, trans);

    if (neuralType == null) {
      k.a("neuralType");
      throw null;
    }
    if (context == null) {
      k.a("context");
      throw null;
    }

    this.neuralType = neuralType;
    this.context = context;
    labelPadding = AppUtils.dpToPxDefault(25F);
    labelGap = AppUtils.dpToPxDefault(5F);
  }

  @Override
  public float[] b() {
    // Fixed y-axis entries at 35 and 65
    h_2.l = new float[]{35F, 65F};
    float[] floats = super.b();
    k.a(floats, "super.getTransformedPositions()");
    return floats;
  }

  @Override
  public void a(Canvas canvas, float labelXPos, float[] entries, float offset) {
    z.f.b.a.d.i yAxis = h_2;

    k.a(yAxis, "mYAxis");
    // The first label is skipped unless J is set, and the last unless K is set.
    int startFrom = !yAxis.J ? 1 : 0;

    z.f.b.a.d.i yAxis2 = h_2;

    k.a(yAxis2, "mYAxis");
    int endAt = yAxis2.K ? h_2.n : h_2.n - 1;

    if (entries != null) {
      Iterator iterator = e_2.b(startFrom, endAt).iterator();
      while (iterator.hasNext()) {
        int j = ((l) iterator).a();

        String text = h_2.a(j);
        // Positions hold x,y pairs, so entry j's y is at 2j + 1. Entry 1 reads index 3.
        float y = entries[j * 2 + 1] + offset;

        Paint mAxisLabelPaint = e;

        k.a(mAxisLabelPaint, "mAxisLabelPaint");
        // Axis values are drawn at alpha 154. Alpha is reset to 255 so the band labels are drawn
        // at full opacity.
        mAxisLabelPaint.setAlpha(154);

        if (canvas != null) {
          canvas.drawText(text, labelXPos, y, e);
        }

        Paint mAxisLabelPaint2 = e;

        k.a(mAxisLabelPaint2, "mAxisLabelPaint");
        mAxisLabelPaint2.setAlpha(255);

        // Canvas y grows downward. Entry 0 gets one label below its line, offset by padding plus
        // gap, and one above it, offset by padding. Entry 1 gets one label above, offset by
        // padding plus gap.
        if (j == 0) {
          if (canvas != null) {
            String label = context.getString(neuralType.highResId);
            canvas.drawText(label, labelXPos, y + labelPadding + labelGap, e);
          }
          if (canvas != null) {
            String label2 = context.getString(neuralType.mediumResId);
            canvas.drawText(label2, labelXPos, y - labelPadding, e);
          }
        } else if (j == 1) {
          if (canvas != null) {
            String label3 = context.getString(neuralType.lowResId);
            canvas.drawText(label3, labelXPos, y - labelPadding - labelGap, e);
          }
        }
      }
    }
  }
}
