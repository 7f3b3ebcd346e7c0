/*
 * Draws a sun made of a filled circle, eight rotating rays and a Lottie face drawn on top. start
 * launches a main-thread coroutine that plays the face in a loop and keeps advancing the ray
 * rotation. stop cancels both the face and the coroutine. isRunning reports whether a rotation job
 * is held.
 */
package app.game.tree

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.context.ApplicationHolder
import app.di2.ColorRes
import app.di2.TrainingResources
import app.util.dpToPx
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SunDrawable(context: Context) : Drawable(), Animatable {
    // scale factor applied to every dp size below
    private val density = 1.6f

    // fraction of a full turn of the sun's rays
    private var rotation: Float = 0f
    private var animationJob: Job? = null

    /**
     * With density 1.6 the radius is 35.2 dp and the box is 160 dp. The rays therefore sit
     * 43.2–52.8 dp from the centre, outside the circle.
     */
    private val sunRadius by lazy { dpToPx(22f * density) }
    private val sunSize by lazy { dpToPx(100f * density) }
    private val sunLineWidth by lazy { dpToPx(6f * density) }
    private val sunLineLength by lazy { dpToPx(6f * density) }
    private val sunLineTop by lazy { dpToPx(17f * density) }

    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, ColorRes.training_plant_tree_sun_low)
            strokeWidth = sunLineWidth
            strokeCap = Paint.Cap.ROUND
        }
    }

    private val eyeMouthDrawable by lazy {
        LottieDrawable().apply {
            val composition = LottieCompositionFactory.fromRawResSync(
                ApplicationHolder.application,
                TrainingResources.training_tree_sun_eye_mouth
            ).value!!
            setComposition(composition)
            repeatCount = LottieDrawable.INFINITE
            // Scales the face so its width matches the sun's box.
            scale = sunSize / composition.bounds.width()
        }
    }

    override fun draw(canvas: Canvas) {
        // Both passes share one Paint, so its style must be set before each pass.
        paint.style = Paint.Style.FILL
        canvas.drawCircle(intrinsicWidth / 2f, intrinsicHeight / 2f, sunRadius, paint)

        // The save/restore pair keeps the face from turning with the rays.
        canvas.save()

        canvas.rotate(rotation * 360, intrinsicWidth / 2f, intrinsicHeight / 2f)
        paint.style = Paint.Style.STROKE
        val x = sunSize / 2
        val startY = sunLineTop
        val endY = startY + sunLineLength
        // Each ray is drawn at the top centre, and then the canvas turns 45°. Eight turns add up
        // to 360°, which spaces the rays evenly.
        for (i in 0 until 8) {
            canvas.drawLine(x, startY, x, endY, paint)
            canvas.rotate(45f, intrinsicWidth / 2f, intrinsicHeight / 2f)
        }

        canvas.restore()

        eyeMouthDrawable.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.OPAQUE

    override fun start() {
        try {
            animationJob = GlobalScope.launch(Dispatchers.Main) {
                eyeMouthDrawable.playAnimation()
                while (true) {
                    // Adds 0.0025 every 20 ms, so a full turn takes 400 ticks, about 8 s plus
                    // scheduling time.
                    rotation += 0.0025f
                    invalidateSelf()
                    // Resetting after passing 1 keeps the angle within one turn.
                    if (rotation > 1f) {
                        rotation = 0f
                        invalidateSelf()
                    }
                    invalidateSelf()
                    delay(20)
                }
            }
        } catch (e: Exception) { }
    }


    override fun stop() {
        eyeMouthDrawable.cancelAnimation()
        // Clearing the job is what makes isRunning return false.
        animationJob?.cancel()
        animationJob = null
    }

    override fun isRunning(): Boolean = animationJob != null

    override fun getIntrinsicHeight(): Int = sunSize.toInt()

    override fun getIntrinsicWidth(): Int = sunSize.toInt()
}
