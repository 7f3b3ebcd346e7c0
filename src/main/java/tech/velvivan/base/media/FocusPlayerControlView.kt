/*
 * Animates the player control overlay in and out instead of toggling it instantly. hide() slides
 * the top bar up and the bottom bar down by their own heights, and only then lets the parent hide
 * the view. show() makes the parent visible first, then slides both bars back into place. Each
 * method cancels the animator started by the other before starting its own.
 */
package tech.velvivan.base.media

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import app.ViewIdConstants

import com.google.android.exoplayer2.ui.PlayerControlView

class FocusPlayerControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, extraAttrs: AttributeSet? = null
) : PlayerControlView(context, attrs, defStyleAttr, extraAttrs) {

    /**
     * Holds the slide-out animator started by hide(); show() cancels it.
     */
    private var showAnimator: Animator? = null
    /**
     * Holds the slide-in animator started by show(); hide() cancels it.
     */
    private var hideAnimator: Animator? = null

    override fun hide() {
        if (isVisible) {
            if (findViewById<LinearLayout>(ViewIdConstants.layout_top).height == 0) {
                //尚未完成布局测量，直接调用父类，不做动效
                super.hide()
            } else {
                hideAnimator?.cancel()
                // f runs from 0 to 1 with acceleration, so a 120 px top bar moves from
                // translationY 0 to -120, ending fully above its place.
                showAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
                    duration = 200
                    interpolator = AccelerateInterpolator()
                    addUpdateListener {
                        val f = it.animatedValue as Float
                        findViewById<LinearLayout>(ViewIdConstants.layout_top).translationY =
                            -findViewById<LinearLayout>(ViewIdConstants.layout_top).height * f
                        findViewById<LinearLayout>(ViewIdConstants.layout_bottom).translationY =
                            findViewById<LinearLayout>(ViewIdConstants.layout_bottom).height * f
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            // The parent hides the view only after the slide-out ends, so the bars
                            // stay visible while they move.
                            super@FocusPlayerControlView.hide()
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationStart(animator: Animator) {

                        }
                    })
                    start()
                }
            }
        }
    }

    override fun show() {
        if (!isVisible) {
            showAnimator?.cancel()
            // The view is made visible before the animation starts so the sliding bars can be
            // seen.
            super.show()
            // f runs from 1 to 0, so each bar starts one full height offscreen and eases back to
            // translationY 0.
            hideAnimator = ValueAnimator.ofFloat(1F, 0F).apply {
                duration = 200
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    val f = it.animatedValue as Float
                    findViewById<LinearLayout>(ViewIdConstants.layout_top).translationY =
                        -findViewById<LinearLayout>(ViewIdConstants.layout_top).height * f
                    findViewById<LinearLayout>(ViewIdConstants.layout_bottom).translationY =
                        findViewById<LinearLayout>(ViewIdConstants.layout_bottom).height * f
                }
                start()
            }
        }
    }
}
