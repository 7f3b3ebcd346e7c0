package app.lanriria.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import b0.o.c.n;
import b0.o.c.t;

import y.u.w;

import app.base.avatar.util.ColorGradientEvaluator;

/**
 * 随进度变化的渐变色Drawable
 */
public final class ProgressGradientDrawable extends GradientDrawable {

    public static final b0.r.f[] delegatedProperties;
    public double progress;
    public final b0.c colorResIds = w.a(GoldColorIdsProvider.INSTANCE);
    public final b0.c ratios = w.a(GoldRatiosProvider.INSTANCE);
    public final ColorGradientEvaluator evaluator;

    static {
        b0.r.f[] properties = new b0.r.f[2];
        n colorResIdsProperty = new n(t.a(ProgressGradientDrawable.class), "colorResIds", "getColorResIds()[I");
        t.a.a(colorResIdsProperty);
        properties[0] = colorResIdsProperty;
        n ratiosProperty = new n(t.a(ProgressGradientDrawable.class), "ratios", "getRatios()[F");
        t.a.a(ratiosProperty);
        properties[1] = ratiosProperty;
        delegatedProperties = properties;
    }

    public ProgressGradientDrawable ( Context context ) {
        super ();
        // Ratios and color ids go to the evaluator together. Both providers return five entries,
        // and the two lengths have to stay equal.
        float[] ratioValues = (float[]) ((b0.g) ratios).a();
        int[] colorIds = (int[]) ((b0.g) colorResIds).a();
        evaluator = new ColorGradientEvaluator(context, ratioValues, colorIds);
        setOrientation(GradientDrawable.Orientation.TL_BR);
        // Colors are set here from progress 0. After changing progress, call updateColors again.
        updateColors();
    }

    // 起止颜色取自进度在 0~80 区间内的比例，起点比终点落后 20
    public final void updateColors() {
        ColorGradientEvaluator evaluator = this.evaluator;
        // Example: progress 50 gives 30/80 = 0.375 and 50/80 = 0.625. Progress 10 clamps the start
        // to 0. From 100 on, both ends clamp to 1.
        double start = this.progress - 20;
        double range = 80;
        setColors(new int[]{evaluator.evaluate((float) Math.max(0.0, start / range)), this.evaluator.evaluate((float) Math.min(1.0, this.progress / range))});
    }

}
