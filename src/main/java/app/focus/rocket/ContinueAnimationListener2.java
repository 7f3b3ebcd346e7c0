/*
 * When the attached animation ends, this listener calls the static RocketView.continueAnimation
 * with the view stored at construction. The other three callbacks are empty.
 */
package app.focus.rocket;

import android.animation.Animator;

import tech.velvivan.focuscourse.training.game.rocket.widget.RocketView;

public final class ContinueAnimationListener2 implements Animator.AnimatorListener {
    
    public final RocketView view;
    
    public ContinueAnimationListener2(RocketView view) {
        this.view = view;
    }
    
    @Override
    public void onAnimationCancel(Animator animation) {
    
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        // This also runs after a cancel, because Android follows onAnimationCancel with
        // onAnimationEnd.
        RocketView.continueAnimation(view);
    }
    
    @Override
    public void onAnimationRepeat(Animator animation) {
    
    }
    
    @Override
    public void onAnimationStart(Animator animation) {
    
    }
}
