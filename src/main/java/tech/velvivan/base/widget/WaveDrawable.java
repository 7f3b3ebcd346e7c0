/*
 * Draws a filled wave that scrolls sideways and rises to a fraction of the drawable's height.
 * setBounds builds a table with one sine period across the width, one height per pixel column.
 * Each draw rotates that table by offset, paints one vertical line per column and advances offset
 * by speed. setProgress animates the fill fraction through setEvaluateProgress.
 */
package tech.velvivan.base.widget;

import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.util.AppUtilsKt;

public final class WaveDrawable extends Drawable {

    public final int color;
    public final Paint paint;
    public final int amplitude;
    public final int speed;
    /**
     * Starting column of the rotation in draw. It must stay within 0..width for the two arraycopy
     * calls, and draw wraps it back to 0 itself.
     */
    public int offset;
    /**
     * Target fill fraction, stored at once, so the next call animates from this value rather than
     * from the one on screen.
     */
    public float progress;

    public float animatedProgress;
    public float[] waveHeights = new float[0];
    public float[] shiftedHeights = new float[0];

    public WaveDrawable(int color, int amplitude, int speed, int offset) {
        this.color = color;
        this.amplitude = amplitude;
        this.speed = speed;
        this.offset = offset;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(AppUtilsKt.dpToPx(1f));
    }

    public final void setProgress(float progress) {
        if (this.progress != progress) {
            // ObjectAnimator finds setEvaluateProgress by this property name, so renaming either
            // one stops the animation.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "evaluateProgress", this.progress, progress);
            animator.setDuration(1000L);
            animator.start();
            this.progress = progress;
        }
    }

    public final void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);

        // One sine period spread over the full width, shifted down by the amplitude.
        int width = getBounds().width();
        waveHeights = new float[width];
        float wavePeriod = (float) (Math.PI * 2 / width);
        for (int index = 0; index < width; index++) {
            // Heights lie in -2*amplitude..0: with width 100 and amplitude 6, column 25 gives 0
            // and column 75 gives -12.
            waveHeights[index] = (float) (amplitude * Math.sin(index * wavePeriod) - amplitude);
        }
        shiftedHeights = new float[width];
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Rotate the wave by the current offset so it appears to scroll sideways.
        System.arraycopy(waveHeights, offset, shiftedHeights, 0, waveHeights.length - offset);
        // The two copies together give shiftedHeights[i] = waveHeights[(i + offset) % width]: with
        // width 100 and offset 30, column 0 takes the height of column 30.
        System.arraycopy(waveHeights, 0, shiftedHeights, waveHeights.length - offset, offset);

        float bottom = getBounds().bottom;
        float top = bottom - getBounds().height() * animatedProgress;
        int index = 0;
        for (float point : shiftedHeights) {
            // x is the column index, so columns start at canvas x 0 rather than at bounds.left.
            // Subtracting a negative height pushes troughs below top.
            canvas.drawLine(index, top-point, index, bottom, paint);
            index++;
        }
        // Each draw advances the scroll: with width 100, speed 3 and offset 99, offset becomes 102
        // and is reset to 0.
        offset += speed;
        if (offset >= getBounds().width()) {
            offset = 0;
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Keep
    @SuppressWarnings("unused")
    public final void setEvaluateProgress(float progress) {
        animatedProgress = progress;
    }
}
