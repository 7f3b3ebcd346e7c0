/*
 * Animation listener that moves the rocket up or down by copying each animated Float into the
 * shared params' bottom margin.
 */
package app.group.diff

import android.animation.ValueAnimator
import android.widget.FrameLayout
import app.di2.ViewIds
import tech.velvivan.focuscourse.training.game.rocket.widget.RocketView

class RocketBottomMarginUpdater(
    val params: FrameLayout.LayoutParams,
    val rgf: RocketGameFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator?) {
        // The fraction is dropped, so 12.9 gives a 12 px margin.
        params.bottomMargin = (animator?.animatedValue as Float).toInt()
        val rv = rgf.requireView().findViewById<RocketView>(ViewIds.view_rocket)
        rv.layoutParams = params
    }
}
