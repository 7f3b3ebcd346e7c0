/*
 * Draws a gauge as a faint 270-degree track opening at the bottom, with a green arc over it.
 * setScore stores the value and invalidates, so the next onDraw repaints.
 */
package tech.velvivan.focuscourse.report.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** The LCI score (0 to 100) as an arc filled to that share of a ring. */
class LciScoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var score = 0
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }

    fun setScore(score: Int) {
        this.score = score
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is a twelfth of the shorter side, and the ring is inset by it so the stroke
        // stays inside the view.
        val stroke = minOf(width, height) / 12f
        paint.strokeWidth = stroke
        val ring = RectF(stroke, stroke, width - stroke, height - stroke)
        paint.color = 0x33000000
        canvas.drawArc(ring, 135f, 270f, false, paint)
        paint.color = 0xFF2E7D32.toInt()
        // Scores outside 0 to 100 are clamped; 50 sweeps 135 degrees.
        canvas.drawArc(ring, 135f, 270f * score.coerceIn(0, 100) / 100, false, paint)
    }
}
