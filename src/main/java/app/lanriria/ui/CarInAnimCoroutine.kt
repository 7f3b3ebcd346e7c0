/*
 * Slides the car view in from beyond the left edge to its laid-out position over three seconds at
 * a constant speed. When the slide ends, it starts the game. If the first stage update is still
 * pending, it clears that flag and applies the stage for the current attention value.
 */
package app.lanriria.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import app.di2.ViewIds
import tech.velvivan.focuscourse.training.game.lanriria.LanriRiaGameActivity

internal fun LanriRiaGameActivity.carInAnim() {
    // The start offset is -(left + width), which puts the car's right edge at x = 0; for example,
    // left 100 and width 300 give -400.
    val animator = ObjectAnimator.ofFloat(
        findViewById(ViewIds.car),
        View.TRANSLATION_X,
        (findViewById<View>(ViewIds.car).left +
            findViewById<View>(ViewIds.car).width) * -1f,
        0f,
    )
    animator.duration = 3e3.toLong()
    animator.interpolator = LinearInterpolator()
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {
            startGame()
            if (pendingFirstFrame) {
                pendingFirstFrame = false
                updateStage(attentionValue)
            }
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}
    })
    animator.start()
}
