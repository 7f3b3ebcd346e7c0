/*
 * Draws the radar from data. Assigning data resets the highlight and starts an 800 ms grow-in
 * animation, then posts redrawTask for three seconds later. onDraw redraws from progress and
 * currentIndex, and the task is removed once the view leaves the window.
 */
package tech.velvivan.focuscourse.report.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.radar.RadarChartData
import app.radar.RadarRedrawTask
import kotlin.math.cos
import kotlin.math.sin

/**
 * A radar chart of the dimension scores (0 to 100): one axis per entry, the scores' polygon grows in,
 * then the entry at currentIndex is pointed out in turn (RadarRedrawTask moves it on).
 */
class FocusRadarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * onDraw takes this modulo the entry count, so it can grow past the last index: 7 with 5
     * entries highlights entry 2.
     */
    @JvmField
    var currentIndex = 0
    var data: RadarChartData? = null
        set(value) {
            field = value
            currentIndex = 0
            startAnimation()
        }
    /**
     * Starts at 1, so the whole polygon is drawn until an animation runs.
     */
    private var progress = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 28f }
    private val redrawTask = RadarRedrawTask(this)

    /**
     * Null or empty data starts neither the animation nor the delayed task.
     */
    fun startAnimation() {
        val entries = data?.radarEntries ?: return
        if (entries.isEmpty()) return
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 800
            addUpdateListener { progress = it.animatedValue as Float; invalidate() }
            start()
        }
        postDelayed(redrawTask, 3000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the pending task stops it from running after the view has left the window.
        removeCallbacks(redrawTask)
    }

    override fun onDraw(canvas: Canvas) {
        val entries = data?.radarEntries ?: return
        if (entries.isEmpty()) return
        val cx = width / 2f
        val cy = height / 2f
        // Seventy percent of half the smaller side leaves room for the labels, which sit at 1.1
        // times this radius: a 400 by 600 view gives 140.
        val radius = minOf(width, height) / 2f * 0.7f
        val shape = Path()
        entries.forEachIndexed { i, entry ->
            val angle = Math.PI * 2 * i / entries.size - Math.PI / 2
            // The score is clamped to 0 to 100 and scaled by the animation: 50 with radius 140 and
            // progress 1 gives 70, and a score of 120 is drawn as 100.
            val r = radius * (entry.value.toFloat().coerceIn(0f, 100f) / 100) * progress
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (i == 0) shape.moveTo(x, y) else shape.lineTo(x, y)
            paint.style = Paint.Style.STROKE
            paint.color = 0x33000000
            canvas.drawLine(cx, cy, cx + (radius * cos(angle)).toFloat(), cy + (radius * sin(angle)).toFloat(), paint)
            paint.style = Paint.Style.FILL
            paint.color = if (i == currentIndex % entries.size) 0xFF2E7D32.toInt() else 0xFF616161.toInt()
            // Each label starts at this point, so the text extends to the right of it.
            canvas.drawText(entry.title, cx + (radius * 1.1f * cos(angle)).toFloat(), cy + (radius * 1.1f * sin(angle)).toFloat(), paint)
        }
        shape.close()
        // The style is still FILL from the last label, so the polygon is filled in this
        // translucent colour.
        paint.color = 0x662E7D32
        canvas.drawPath(shape, paint)
        paint.style = Paint.Style.FILL
        paint.color = 0xFF212121.toInt()
        // Centred horizontally by half the text's width, with its baseline on the centre.
        canvas.drawText(data!!.centerTitle, cx - paint.measureText(data!!.centerTitle) / 2, cy, paint)
    }
}
