/*
 * This listener passes the stored RocketView to the static RocketView.finishAnimation once the
 * attached animation ends. The cancel, repeat and start callbacks are empty.
 */
package app.focus.rocket;

import android.animation.Animator;

import tech.velvivan.focuscourse.training.game.rocket.widget.RocketView;

public final class FinishAnimationListener implements Animator.AnimatorListener {
    
    public final RocketView view;
    
    public FinishAnimationListener(RocketView rocketView) {
        this.view = rocketView;
    }
    
    @Override
    public void onAnimationCancel(Animator animator) {
        
    }
    
    @Override
    public void onAnimationEnd(Animator animator) {
        // Android calls this after a cancel as well, so cancelling the animation still reaches the
        // finish step.
        RocketView.finishAnimation(view);
    }
    
    @Override
    public void onAnimationRepeat(Animator animator) {
        
    }
    
    @Override
    public void onAnimationStart(Animator animator) {
       
    }
}
