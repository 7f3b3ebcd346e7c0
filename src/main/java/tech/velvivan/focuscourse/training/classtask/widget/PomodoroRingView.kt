package tech.velvivan.focuscourse.training.classtask.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.util.dpToPx

/**
 * The class task's ring timer (`pomodoro_timer`): a faint full ring with an arc over it for the time left,
 * progressTime of maxTime seconds, running clockwise from the top.
 */
class PomodoroRingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var maxTime = 0
        set(value) {
            field = value
            invalidate()
        }

    var progressTime = 0
        set(value) {
            field = value
            invalidate()
        }

    private val ringWidth = context.dpToPx(12f)
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.argb(64, 255, 255, 255)
    }
    private val arc = Paint(ring).apply {
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = ringWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawOval(bounds, ring)
        if (maxTime > 0) {
            canvas.drawArc(bounds, -90f, 360f * progressTime.coerceIn(0, maxTime) / maxTime, false, arc)
        }
    }
}
