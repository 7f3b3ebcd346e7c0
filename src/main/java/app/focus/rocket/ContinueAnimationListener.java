/*
 * This listener passes the RocketView it was built with to the static RocketView.continueAnimation
 * when the attached animation ends. The cancel, repeat and start callbacks do nothing.
 */
package app.focus.rocket;

import android.animation.Animator;

import tech.velvivan.focuscourse.training.game.rocket.widget.RocketView;

public final class ContinueAnimationListener implements Animator.AnimatorListener {
    
    public final RocketView view;
    
    public ContinueAnimationListener(RocketView view) {
      this.view = view;
    }
    
    @Override
    public void onAnimationCancel(Animator animation) {
    
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls this after a cancel, so a cancelled animation still leads to the
        // continue step.
        RocketView.continueAnimation(view);
    }
    
    @Override
    public void onAnimationRepeat(Animator animation) {
    
    }
    
    @Override
    public void onAnimationStart(Animator animation) {
    
    }
}
