/*
 * Animates the views referenced by this ConstraintHelper: on attach, each gets reduced opacity, a
 * random offset and an endless rotation, all played in one AnimatorSet that can be paused and
 * resumed. Setting focusValue picks one of three colours by threshold and animates the tint of the
 * referenced ImageViews towards it.
 */
package tech.velvivan.focuscourse.training.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util.dpToPxInt
import app.util.highFocusThreshold
import app.util.lowFocusThreshold
import kotlin.random.Random
import tech.velvivan.base.R

class RotationHelper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintHelper(context, attrs, defStyle) {

    private val ballWidthPx = dpToPxInt(60f)
    private val ballHeightPx = dpToPxInt(60f)
    private val animatorSet = AnimatorSet()
    private val animators = arrayListOf<Animator>()
    private val focusColors = intArrayOf(
        ContextCompat.getColor(context, R.color.base_focus_ball_low),
        ContextCompat.getColor(context, R.color.base_focus_ball_middle),
        ContextCompat.getColor(context, R.color.base_focus_ball_high)
    )
    /**
     * Transitions start from this last target, not from the colour currently on screen
     * mid-animation.
     */
    private var currentTintColor: Int = focusColors[0]

    var focusValue: Double = 0.0
        set(value) {
            if (field != value) {
                field = value
                // Values up to lowFocusThreshold() take the low colour, up to highFocusThreshold()
                // the middle one, and anything above takes the high one.
                val color = when {
                    value <= lowFocusThreshold() -> focusColors[0]
                    value <= highFocusThreshold() -> focusColors[1]
                    else -> focusColors[2]
                }
                setTintColor(color)
            }
        }

    // Called by the "evaluatedColor" property animator
    @Keep
    fun setEvaluatedColor(color: Int) {
        // The cast requires the helper to sit directly inside a ConstraintLayout.
        getViews(parent as ConstraintLayout).forEach {
            if (it is ImageView) {
                it.imageTintList = ColorStateList.valueOf(color)
            }
        }
    }

    private fun setTintColor(color: Int) {
        if (currentTintColor != color) {
            // The animator looks up setEvaluatedColor by this name at runtime, which is why that
            // setter carries @Keep.
            ObjectAnimator.ofArgb(this, "evaluatedColor", currentTintColor, color)
                .apply { duration = 1000 }
                .start()
            currentTintColor = color
        }
    }

    fun pauseAnimation() {
        animatorSet.pause()
    }

    fun resumeAnimation() {
        animatorSet.resume()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getViews(parent as ConstraintLayout).forEach { target ->
            target.run {
                alpha = 0.29f
                // With ballWidthPx 120, nextInt gives 0..119, so the shift is -60..59 pixels.
                translationX = (Random.nextInt(ballWidthPx) - ballWidthPx / 2).toFloat()
                translationY = (Random.nextInt(ballHeightPx) - ballHeightPx / 2).toFloat()
                animators += ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
                    // Periods of 8000 to 15999 ms keep the views turning out of step, and linear
                    // interpolation keeps the speed even across the 360 to 0 wrap.
                    duration = Random.nextLong(8000) + 8000
                    repeatCount = Animation.INFINITE
                    interpolator = LinearInterpolator()
                }
            }
        }
        animatorSet.playTogether(animators)
        animatorSet.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet.cancel()
    }
}
