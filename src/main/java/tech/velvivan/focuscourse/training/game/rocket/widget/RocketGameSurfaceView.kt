package tech.velvivan.focuscourse.training.game.rocket.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import app.focus.rocket.meteorDrawJob
import app.rocket.speed.SpeedMode
import app.training.base2.BaseGameSurfaceView
import app.util.canvasAction
import kotlinx.coroutines.launch

/**
 * The rocket's sky (absent from the repository; written from the calls of RocketGameFragment,
 * RocketView and MeteorDrawJob): stars stream down at the speed of the rocket's mode, and a meteor
 * crosses now and then.
 */
class RocketGameSurfaceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseGameSurfaceView(context, attributeSet, defStyleAttr) {

    override var speed = 1f
    var meteorActive = false
    private var meteorX = 0f
    private var offset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    val isGameRunning: Boolean
        get() = getSurfaceRunning()

    fun isGameStarted() = getGameStarted()

    fun setState(state: SpeedMode) {
        speed = when (state) {
            SpeedMode.SPEED -> 12f
            SpeedMode.NORMAL -> 6f
            else -> 2f
        }
    }

    override fun initGame() {}

    override fun prepareGame() {}

    override fun onGameStarted() {
        super.onGameStarted()
        launch { meteorDrawJob(this@RocketGameSurfaceView) }
    }

    override fun drawFrame(frameIndex: Int) {
        offset = (offset + frameIndex) % height.coerceAtLeast(1)
        holder.canvasAction { canvas ->
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            for (i in 0 until 40) {
                canvas.drawCircle((i * 97 % 100) / 100f * width, ((i * 53 % 100) / 100f * height + offset) % height.coerceAtLeast(1), 3f, paint)
            }
            if (meteorActive) {
                meteorX += frameIndex * 2f
                canvas.drawCircle(meteorX, meteorX / 2, 16f, paint)
                if (meteorX > width) {
                    meteorX = 0f
                    meteorActive = false
                }
            }
        }
    }
}
