/*
 * On every animator frame, takes the animated float as the player car's vertical bias. It stores
 * the value on the car view, writes it into the activity's shared ConstraintSet, and applies that
 * set to the race layout.
 */
package app.race.view

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import app.di2.ViewIds

internal class BiasUpdateListener(
    private val player: SpeedUpdateHandler,
    vb: Float,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val vbValue = animator.animatedValue as Float
        player.carView.playerVerticalBias = vbValue
        val constraintSet = player.activity.constraintSet
        constraintSet.getConstraint(player.carView.id).layout.verticalBias = vbValue
        constraintSet.applyTo(player.activity.findViewById<ConstraintLayout>(ViewIds.layout_race))
    }
}
