/*
 * Animates a rocket view toward a target position one frame at a time. Each update turns the eased
 * fraction into START and TOP margins in the parent ConstraintLayout and applies them through a
 * cloned ConstraintSet. Optional fades run at the same time, either on the name and focus ball or
 * on the view itself. A cancel handler sets margins and alphas to their end values.
 */
package app.focus.rocket

import android.animation.Animator
import android.animation.ValueAnimator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.di2.ViewIds
import support.util.NumberUtils
import tech.velvivan.focuscourse.training.ui.widget.MiniFocusBall

class AnimationUpdateListener(
  private val animator: ValueAnimator,
  private val view: RocketView2,
  private val startLocation: IntArray,
  private val dx: Int,
  private val dy: Int,
  private val fadeChildren: Boolean,
  private val childrenAlpha: Float,
  private val fadeSelf: Boolean,
  private val selfAlpha: Float,
  private val endLocation: IntArray
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    val fraction = animator.animatedValue as Float
    // This is linear interpolation on the eased fraction: with a start of 100 and a dx of 200, a
    // fraction of 0.5 gives 200.
    val moveX = dx * fraction + startLocation[0]
    val moveY = fraction * dy + startLocation[1]
    if(fadeChildren) {
      // A target alpha of exactly 1 fades in, so alpha equals the fraction; any other target fades
      // out, so at fraction 0.25 a target of 0 gives 0.75.
      view.findViewById<TextView>(ViewIds.text_student_name).alpha = if (childrenAlpha == 1f) fraction else 1 - fraction
      view.findViewById<MiniFocusBall>(ViewIds.mini_focus_ball).alpha = if (childrenAlpha == 1f) fraction else 1 - fraction
    }
    if (fadeSelf) {
      view.alpha = if (selfAlpha == 1f) fraction else 1 - fraction
    }
    val constraintSet = ConstraintSet()
    // Cloning the parent's current constraints keeps every other child's layout unchanged when the
    // set is applied.
    constraintSet.c((view.parent as ConstraintLayout))
    constraintSet.a(view.id,ConstraintSet.START,NumberUtils.floatToInt(moveX))
    constraintSet.a(view.id,ConstraintSet.TOP,NumberUtils.floatToInt(moveY))

    constraintSet.a(view.parent as ConstraintLayout,true)
    (view.parent as ConstraintLayout).setConstraintSet(null)
    this.animator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {}
      override fun onAnimationEnd(animation: Animator) {}
      // This runs when animateTo interrupts the animation. It jumps to the end margins and target
      // alphas, so the interrupted move still ends where it was headed.
      override fun onAnimationCancel(animation: Animator) {
            val constraintSetTemp = ConstraintSet()
            constraintSetTemp.c((view.parent as ConstraintLayout))
            constraintSetTemp.a(view.id,ConstraintSet.START,endLocation[0])
            constraintSetTemp.a(view.id,ConstraintSet.TOP,endLocation[1])
            constraintSetTemp.a((view.parent as ConstraintLayout),true)
            (view.parent as ConstraintLayout).setConstraintSet(null)
        if(fadeChildren) {
          //on cancel, always set the final alpha
          if (view.findViewById<TextView>(ViewIds.text_student_name).alpha != childrenAlpha)
            view.findViewById<TextView>(ViewIds.text_student_name).alpha = childrenAlpha
          if (view.findViewById<MiniFocusBall>(ViewIds.mini_focus_ball).alpha != childrenAlpha)
            view.findViewById<MiniFocusBall>(ViewIds.mini_focus_ball).alpha = childrenAlpha
        }
        // Unlike the children, self alpha is forced to selfAlpha whether or not fadeSelf was set.
        if (view.alpha != selfAlpha)
          view.alpha = selfAlpha
      }
      override fun onAnimationRepeat(animation: Animator) {}
    })
    // The animator is stored on the view so that animateTo can cancel it if a new move starts
    // while it is still running.
    view.currentAnimator = this.animator
  }
}

// ConstraintLayout 2.0's short member names as the listener calls them.
private fun ConstraintSet.c(layout: ConstraintLayout) = clone(layout)
private fun ConstraintSet.a(viewId: Int, anchor: Int, margin: Int) = setMargin(viewId, anchor, margin)
private fun ConstraintSet.a(layout: ConstraintLayout, custom: Boolean) = applyTo(layout)
