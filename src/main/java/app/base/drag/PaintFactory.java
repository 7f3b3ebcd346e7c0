/*
 * Supplies the lazy initializer for the DotsDrawable paint: each invoke returns a new anti-aliased
 * Paint (flag 1) with color -1, opaque white.
 */
package app.base.drag;

import android.graphics.Paint;

import kotlin.jvm.internal.Lambda;

public final class PaintFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final PaintFactory INSTANCE = new PaintFactory();

    public PaintFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        Paint paint = new Paint(1);
        paint.setColor(-1);
        return paint;
    }
}
