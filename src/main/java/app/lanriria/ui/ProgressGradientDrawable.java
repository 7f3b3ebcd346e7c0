/*
 * Two-color diagonal gradient, top left to bottom right, whose colors follow a progress value. The
 * constructor builds a color evaluator from the lazily loaded gold ratios and color ids.
 * updateColors samples that evaluator at two points derived from progress. Callers set progress
 * and then call updateColors; changing progress alone leaves the colors unchanged.
 */
package app.lanriria.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import app.base.avatar.util.ColorGradientEvaluator;

/**
 * 随进度变化的渐变色Drawable
 */
public final class ProgressGradientDrawable extends GradientDrawable {

    /**
     * Property references for the two lazy fields, filled once in the static block.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public double progress;
    public final kotlin.Lazy colorResIds = LazyKt.lazy(GoldColorIdsProvider.INSTANCE);
    public final kotlin.Lazy ratios = LazyKt.lazy(GoldRatiosProvider.INSTANCE);
    public final ColorGradientEvaluator evaluator;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[2];
        PropertyReference1Impl colorResIdsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProgressGradientDrawable.class), "colorResIds", "getColorResIds()[I");
        Reflection.property1(colorResIdsProperty);
        properties[0] = colorResIdsProperty;
        PropertyReference1Impl ratiosProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProgressGradientDrawable.class), "ratios", "getRatios()[F");
        Reflection.property1(ratiosProperty);
        properties[1] = ratiosProperty;
        delegatedProperties = properties;
    }

    public ProgressGradientDrawable ( Context context ) {
        super ();
        // Reading the lazy values here runs both providers once, at construction.
        float[] ratioValues = (float[]) ratios.getValue();
        int[] colorIds = (int[]) colorResIds.getValue();
        evaluator = new ColorGradientEvaluator(context, ratioValues, colorIds);
        setOrientation(GradientDrawable.Orientation.TL_BR);
        // progress is still 0 here, so both ends sample position 0: max(0, -20/80) and min(1,
        // 0/80).
        updateColors();
    }

    // 起止颜色取自进度在 0~80 区间内的比例，起点比终点落后 20
    public final void updateColors() {
        ColorGradientEvaluator evaluator = this.evaluator;
        // Example: at progress 60 the start samples 40/80 = 0.5 and the end samples 60/80 = 0.75.
        // At 80 or more the end is capped at 1, and below 20 the start is floored at 0.
        double start = this.progress - 20;
        double range = 80;
        setColors(new int[]{evaluator.interpolateColor((float) Math.max(0.0, start / range)), this.evaluator.interpolateColor((float) Math.min(1.0, this.progress / range))});
    }

}
