package tech.velvivan.focuscourse.training.game.race

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import app.training.base2.BaseGameSurfaceView
import app.util.canvasAction
import app.util.dpToPx
import e.a.b.a.evaluation.game.GameLevel

/**
 * The six-car race's road (missing from the sources; written with what its callers use): grey
 * asphalt with lane marks that scroll down by speed (0..1) × 30 px a frame; at level TWO the marks
 * are denser.
 */
class RaceGameSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseGameSurfaceView(context, attrs, defStyleAttr) {
    override var speed = 0f
    private var level = GameLevel.ONE
    private var offset = 0f
    private val mark = Paint().apply { color = Color.WHITE }

    fun setLevel(level: GameLevel) {
        this.level = level
    }

    override fun initGame() {}

    override fun prepareGame() {
        holder.canvasAction { draw(it, 0f) }
    }

    override fun drawFrame(frameIndex: Int) {
        holder.canvasAction { draw(it, 30 * speed) }
    }

    private fun draw(canvas: Canvas, step: Float) {
        canvas.drawColor(Color.DKGRAY)
        val gap = dpToPx(if (level == GameLevel.ONE) 120f else 80f)
        offset = (offset + step) % gap
        val lane = canvas.width / 6f
        var y = offset - gap
        while (y < canvas.height) {
            for (i in 1 until 6) canvas.drawRect(i * lane - 4, y, i * lane + 4, y + gap / 2, mark)
            y += gap
        }
    }
}
