/*
 * Ties a game's lifecycle to the lifecycle of its drawing surface. When the surface is created,
 * the view sets up the game once, runs prepareGame in the background and marks the surface as
 * running. The first time, it then calls onGameReady; on later creations it calls onGameStarted
 * straight away. onGameStarted runs a loop on the IO dispatcher that calls drawFrame about 60
 * times a second. That loop ends when the surface is destroyed or onGameEnded is called. Pausing
 * only skips drawFrame, while the loop keeps running.
 */
package app.training.base2

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

abstract class BaseGameSurfaceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attributeSet, defStyleAttr), CoroutineScope,
    SurfaceHolder.Callback {

    // one job shared by every coroutine this view launches
    override val coroutineContext: CoroutineContext
        = Job().plus(Dispatchers.IO)

    // runtime properties
    private var initialled = false
    /**
     * True only between surfaceCreated and surfaceDestroyed; the render loop checks it on each
     * pass and exits once it is false.
     */
    private var surfaceRunning = false
    private var gameStarted = false
    private var gamePaused = false
    /**
     * Called only on the first surface creation instead of onGameStarted, so the first render loop
     * does not start until onGameStarted is called from outside.
     */
    var onGameReady: () -> Unit = {}

    // game properties
    abstract var speed: Float
    abstract fun initGame()
    abstract fun prepareGame()
    /**
     * frameIndex is the eased speed rounded, not a frame counter: an animSpeed of 2.6 gives 3.
     */
    abstract fun drawFrame(frameIndex: Int)
    fun getSurfaceRunning(): Boolean = surfaceRunning
    fun getGameStarted(): Boolean = gameStarted
    fun getGamePaused(): Boolean = gamePaused

    fun setInitialled(initialled: Boolean) {
        this.initialled = initialled
    }

    fun setSurfaceRunning(surfaceRunning: Boolean) {
        this.surfaceRunning = surfaceRunning
    }

    fun setGameStarted(gameStarted: Boolean) {
        this.gameStarted = gameStarted
    }

    fun setGamePaused(gamePaused: Boolean) {
        this.gamePaused = gamePaused
    }

    // listeners
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        log("onAttachedToWindow")
        // setup holder
        holder?.addCallback(this)
        holder?.setFormat(PixelFormat.TRANSPARENT)
        setZOrderOnTop(true)
        setZOrderMediaOverlay(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        log("onDetachedFromWindow")
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        log("surfaceCreated")
        // The initialled flag makes initGame run once, and not again when the surface is
        // recreated.
        if (!initialled) initGame()
        // Runs concurrently on IO, so it may still be running when a render loop starts drawing.
        launch { prepareGame() }
        surfaceRunning = true
        // With initialled false, the first creation calls onGameReady. A recreated surface finds
        // it true and restarts the loop directly.
        if (initialled) onGameStarted() else onGameReady()
        initialled = true
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        log("surfaceChanged")
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        log("surfaceDestroyed")
        surfaceRunning = false
        // This cancels the children but keeps the parent Job alive, so launch still works after
        // the surface is recreated; cancel() would leave later launches doing nothing.
        coroutineContext.cancelChildren()
    }


    // business methods that player need to override
    open fun onGameStarted() {
        log("onGameStarted")
        gameStarted = true
        launch {
            var lastFrameTime = System.currentTimeMillis()
            // Starts at the current speed and then moves 0.1 per pass toward any new target, so a
            // change from 2 to 3 takes about 10 frames.
            var animSpeed = speed
            while (surfaceRunning && gameStarted) {
                // calculate animated speed
                if (animSpeed > speed) animSpeed -= 0.1f
                else if (animSpeed < speed) animSpeed += 0.1f
                // draw frame
                if (!gamePaused) {
                    val frameIndex = animSpeed.roundToInt()
                    drawFrame(frameIndex)
                }
                // control frame rate
                val millsPerFrame = System.currentTimeMillis() - lastFrameTime
                // The measured time includes drawing. The 1000 / 60 integer division gives 16 ms,
                // so a 4 ms frame waits 12 ms and a frame over 16 ms waits nothing.
                val frameRate = 60
                val millsFrameWait = 1000 / frameRate
                if (millsPerFrame < millsFrameWait.toLong())
                    delay(millsFrameWait.toLong() - millsPerFrame)
                // Resetting this after the delay makes the next measurement cover only the next
                // pass.
                lastFrameTime = System.currentTimeMillis()
            }
        }
    }

    open fun onGameEnded() {
        log("onGameEnded")
        // The loop sees this at its next check, so a frame already being drawn still finishes.
        gameStarted = false
    }

    fun onGamePaused() {
        log("onGamePaused")
        gamePaused = true
    }

    fun onGameResumed() {
        log("onGameResumed")
        gamePaused = false
    }

    // tool methods
    private fun log(message: String) {
        Logger.d("FocusGameSurfaceView, $message")
    }

    private companion object
}
