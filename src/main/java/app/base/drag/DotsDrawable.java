/*
 * Draws concentric white circles that grow outward from the center of the bounds and fade as they
 * grow, wrapping back to the minimum radius, which gives a looping ripple. setBounds seeds evenly
 * spaced radii and each draw advances every radius by spacing. While animating is true, draw
 * requests the next frame itself.
 */
package app.base.drag;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtilsKt;

import kotlin.LazyKt;

public final class DotsDrawable extends Drawable {
    public static final KProperty[] PROPERTIES;
    public float radius;
    public float centerX;
    public float centerY;
    public final int dotCount;
    public final float minRadius;
    public final kotlin.Lazy paint$delegate;
    public int alpha;
    public float spacing;
    public final List<Float> dotRadii;
    public boolean animating;

    public DotsDrawable() {
        this(0, 0.0f, 3);
    }

    static {
        // Property reference for the lazily created paint, kept in PROPERTIES for the delegate
        // access in getPaint.
        PropertyReference1Impl nVar = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DotsDrawable.class), "paint", "getPaint()Landroid/graphics/Paint;");
        Reflection.property1(nVar);
        PROPERTIES = new KProperty[]{nVar};
    }

    // defaultsMask 中置位的参数改用默认值
    public DotsDrawable(int i, float f, int defaultsMask) {
        // Mask bit 1 defaults the dot count to 2 and bit 2 defaults minRadius to 0; the
        // no-argument constructor passes 3 and takes both defaults.
        int count = (defaultsMask & 1) != 0 ? 2 : i;
        float min = (defaultsMask & 2) != 0 ? 0.0f : f;
        this.dotCount = count;
        this.minRadius = min;
        this.paint$delegate = LazyKt.lazy(PaintFactory.INSTANCE);
        this.alpha = 255;
        this.spacing = AppUtilsKt.dpToPx(1.0f);
        int i2 = this.dotCount;
        // All radii start at 0 until setBounds spreads them out, and the list keeps dotCount
        // entries because later code only calls set on it.
        ArrayList<Float> arrayList = new ArrayList<>(i2);
        for (int i3 = 0; i3 < i2; i3++) {
            arrayList.add(Float.valueOf(0.0f));
        }
        this.dotRadii = arrayList;
        this.animating = true;
    }

    public final Paint getPaint() {
        kotlin.Lazy cVar = this.paint$delegate;
        KProperty fVar = PROPERTIES[0];
        return (Paint) cVar.getValue();
    }

    public final void setAnimating(boolean z) {
        // Invalidates only on a real change. Turning animating back on restarts the loop, because
        // draw requests a redraw only while the flag is true.
        if (this.animating != z) {
            this.animating = z;
            invalidateSelf();
        }
    }

    @Override
    public int getOpacity() {
        return -1;
    }

    @Override
    public void draw(Canvas canvas) {
        int i = 0;
        for (Object next : this.dotRadii) {
            int i2 = i + 1;
            if (i >= 0) {
                float floatValue = ((Number) next).floatValue();
                // Alpha falls linearly as a circle grows: with radius 50 and alpha 255, a circle
                // of radius 25 gets 127.
                getPaint().setAlpha((int) (((this.radius - floatValue) / this.radius) * ((float) this.alpha)));
                canvas.drawCircle(this.centerX, this.centerY, floatValue, getPaint());
                // Each radius advances by spacing, wraps at radius and is clamped to at least
                // minRadius. With radius 50, spacing 1 px and minRadius 0, a circle at 49.5
                // becomes 0.5.
                this.dotRadii.set(i, Float.valueOf(Math.max((floatValue + this.spacing) % this.radius, this.minRadius)));
                i = i2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        if (this.animating) {
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int i) {
        // The stored value scales each circle's alpha in draw and is not applied to the paint
        // directly.
        this.alpha = i;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        getPaint().setColorFilter(colorFilter);
    }

    @Override
    public void setBounds(int i, int i2, int i3, int i4) {
        super.setBounds(i, i2, i3, i4);
        // The radius is half the larger side, so circles reach the edges of the longer dimension.
        // For 100 by 60 bounds with two dots and minRadius 0, the radii become 0 and 25.
        this.radius = ((float) Math.max(getBounds().width(), getBounds().height())) / 2.0f;
        this.centerX = getBounds().exactCenterX();
        this.centerY = getBounds().exactCenterY();
        int i5 = this.dotCount;
        for (int i6 = 0; i6 < i5; i6++) {
            this.dotRadii.set(i6, Float.valueOf(this.minRadius + ((((float) i6) * (this.radius - this.minRadius)) / ((float) this.dotCount))));
        }
    }
}
