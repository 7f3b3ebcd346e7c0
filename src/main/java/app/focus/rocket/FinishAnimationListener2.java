/*
 * When the attached animation ends, this listener calls the static RocketView.finishAnimation with
 * the view given at construction. Cancel, repeat and start are ignored.
 */
package app.focus.rocket;

import android.animation.Animator;

import tech.velvivan.focuscourse.training.game.rocket.widget.RocketView;

public final class FinishAnimationListener2 implements Animator.AnimatorListener {
    
    public final RocketView view;
    
    public FinishAnimationListener2(RocketView view) {
       this.view = view;
    }
    
    @Override
    public void onAnimationCancel(Animator animation) {
    
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        // This also runs after a cancel, because Android follows onAnimationCancel with
        // onAnimationEnd.
        RocketView.finishAnimation(view);
    }
    
    @Override
    public void onAnimationRepeat(Animator animator) {
     
    }
    
    @Override
    public void onAnimationStart(Animator animator) {
       
    }
}
