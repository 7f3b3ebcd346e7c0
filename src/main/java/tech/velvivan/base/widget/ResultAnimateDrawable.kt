/*
 * Draws the result mark at a size set by its bounds and animates it in. setSuccess picks the mark
 * and runs a 0-to-1 animation whose value, kept in progress, sets how much of the mark draw
 * traces; the circle is always drawn whole.
 */
package tech.velvivan.base.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A result mark: a green circle with a tick drawn in for success, a red one with a cross for failure.
 */
class ResultAnimateDrawable : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private var success = true
    private var progress = 0f

    /**
     * A null argument counts as failure. Each call starts a new 600 ms animation from 0, so the
     * mark is drawn in again.
     */
    fun setSuccess(success: Boolean?) {
        this.success = success == true
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600
            addUpdateListener { progress = it.animatedValue as Float; invalidateSelf() }
            start()
        }
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val size = minOf(b.width(), b.height()).toFloat()
        // The stroke scales with the smaller side: bounds of 160 by 200 give a stroke of 10.
        paint.strokeWidth = size / 16
        paint.color = if (success) Color.parseColor("#4CAF50") else Color.parseColor("#F44336")
        val cx = b.exactCenterX()
        val cy = b.exactCenterY()
        // Taking the stroke width off the radius keeps the stroke inside the bounds: with size 160
        // and stroke 10 the radius is 70, so the outer edge reaches 75.
        canvas.drawCircle(cx, cy, size / 2 - paint.strokeWidth, paint)
        val mark = Path()
        val r = size / 4
        if (success) {
            mark.moveTo(cx - r, cy); mark.lineTo(cx - r / 4, cy + r * 0.7f); mark.lineTo(cx + r, cy - r * 0.6f)
        } else {
            mark.moveTo(cx - r, cy - r); mark.lineTo(cx + r, cy + r); mark.moveTo(cx + r, cy - r); mark.lineTo(cx - r, cy + r)
        }
        // The cross is made of two contours and the tick of one. measure.length is the length of
        // the current contour, so each stroke grows to the same fraction of its own length; at
        // progress 0.5 both halves of the cross are half drawn.
        val measure = PathMeasure(mark, false)
        val shown = Path()
        do {
            measure.getSegment(0f, measure.length * progress, shown, true)
        } while (measure.nextContour())
        canvas.drawPath(shown, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
