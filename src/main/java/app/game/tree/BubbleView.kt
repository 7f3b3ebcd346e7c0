/*
 * Shows a Lottie bubble that appears at a random spot around another view, drifts upward and sways
 * sideways, and plays a closing animation when tapped. startFloating places the view, starts the
 * intro frames and launches two separate 3-second animations, one for Y and one for X. The
 * animating flag, shared between the intro's end action and stopFloating, lets a tap start the
 * closing frames only once the intro has finished.
 */
package app.game.tree

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.context.ApplicationHolder
import app.di2.TrainingResources
import app.util.dpToPx
import app.util.dpToPxInt
import app.util.playOnce
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import java.util.Random

internal class BubbleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // scale factor applied to every dp size below
    @JvmField val density = 1.6f
    /**
     * Every size is a dp value multiplied by density, so 142 dp becomes 227.2 dp before conversion
     * to pixels.
     */
    private val bubbleWidth by lazy { dpToPxInt(142f * density) }
    private val bubbleHeight by lazy { dpToPxInt(155f * density) }
    private val bubbleFloatUpHeight by lazy { dpToPx(64f * density) }
    private val amplitudeInX by lazy { dpToPx(12f * density) }
    private val baseTranslationY by lazy { dpToPx(43f * density) }
    private val startPointAmplitudeInX by lazy { dpToPx(170f * density) }
    private val startPointAmplitudeInY by lazy { dpToPx(70f * density) }
    private val bubbleLottie by lazy {
        LottieDrawable().apply {
            val composition = LottieCompositionFactory.fromRawResSync(
                ApplicationHolder.application,
                TrainingResources.training_tree_bubble
            ).value!!
            setComposition(composition)
            // Scales the composition so that its width fills bubbleWidth.
            scale = bubbleWidth.toFloat() / composition.bounds.width()
        }
    }

    /**
     * Becomes true only after the intro frames end, and false again on a restart or a tap.
     */
    @JvmField var animating = false

    init {
        background = bubbleLottie
        setOnClickListener { stopFloating() }
    }

    fun startFloating(relativeTo: View) {
        animating = false
        bubbleLottie.playOnce(
            start = startFrames[0],
            end = startFrames[1],
            endAction = {
                animating = true
                bubbleLottie.playOnce(start = bounceFrames[0], end = bounceFrames[1])
            }
        )
        val random = Random()
        // xOffset falls anywhere from minus to plus startPointAmplitudeInX (±272 dp). yOffset runs
        // from 68.8 dp down to about −43.2 dp, because baseTranslationY is 68.8 dp and
        // startPointAmplitudeInY is 112 dp.
        val xOffset = (random.nextFloat() * 2 - 1) * startPointAmplitudeInX
        val yOffset = -random.nextFloat() * startPointAmplitudeInY + baseTranslationY

        // Centres the bubble on relativeTo's bounds in parent coordinates before adding the random
        // offsets.
        val x = ((relativeTo.left + relativeTo.right - bubbleWidth) / 2f + xOffset)
        val y = ((relativeTo.top + relativeTo.bottom - bubbleHeight) / 2f + yOffset)
        val startPoint = PointF(x, y)

        setX(startPoint.x)
        setY(startPoint.y)
        // Moves Y up by bubbleFloatUpHeight over 3 s; a negative value moves up in view
        // coordinates.
        val yAnimator = animate().yBy(-bubbleFloatUpHeight)

        yAnimator.setDuration(3000).start()

        // The sign is random, so the sway first goes left or right with equal chance.
        val amplitude = amplitudeInX * (if (Random().nextBoolean()) 1 else -1)
        // Keyframes start and end at the start X, reached through setX just above, so the bubble
        // makes one full side-to-side swing and comes back to that X.
        val xAnimator = ValueAnimator.ofFloat(
            this.x,
            this.x - amplitude,
            this.x,
            this.x + amplitude,
            this.x
        )
        xAnimator.setDuration(3000)
        xAnimator.interpolator = DecelerateInterpolator(0.6f)
        xAnimator.addUpdateListener { valueAnimator: ValueAnimator ->
            val value = valueAnimator.animatedValue as Float
            setX(value)
        }
        xAnimator.start()
    }

    fun stopFloating() {
        // Ignores taps during the intro and any taps after the first one, because the flag is
        // cleared before the end frames play.
        if (!animating) {
            return
        }
        animating = false
        bubbleLottie.playOnce(start = endFrames[0], end = endFrames[1])
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize uses the bubble's size unless the parent's measure spec limits it.
        setMeasuredDimension(
            resolveSize(bubbleWidth, widthMeasureSpec),
            resolveSize(bubbleHeight, heightMeasureSpec)
        )
    }

    companion object {
        /**
         * Both entries are 50, so the bounce step asks for a single frame. It holds the bubble
         * between the intro frames (0–49) and the closing frames (51–71).
         */
        private val bounceFrames = intArrayOf(50, 50)
        private val startFrames = intArrayOf(0, 49)
        private val endFrames = intArrayOf(51, 71)
    }
}
