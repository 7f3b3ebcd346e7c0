/*
 * Slides the progress container down over 1.5 seconds, linearly and once, starting one full height
 * above its resting spot. When the slide ends, it starts the gear Lottie animation.
 */
package app.lanriria.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.di2.ViewIds;

import tech.velvivan.focuscourse.training.game.lanriria.LanriRiaGameActivity;

public final class ProgressSlideInRunnable implements Runnable {
    public final LanriRiaGameActivity activity2;

    public ProgressSlideInRunnable(LanriRiaGameActivity activity) {
        super();
        this.activity2 = activity;
    }

    @Override
    public final void run() {
        // The height is read when run executes. A container 200 pixels tall starts at translationY
        // -200 and ends at 0.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat((ConstraintLayout)activity2.findCachedView(ViewIds.progress_container), View.TRANSLATION_Y, new float[]{-1.0F * (float)((ConstraintLayout)activity2.findCachedView(ViewIds.progress_container)).getHeight(), 0.0F});
        objectAnimator.setRepeatCount(0);
        objectAnimator.setDuration(1500L);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator it) {
            }

            @Override
            public void onAnimationCancel(Animator it) {
            }

            @Override
            public void onAnimationStart(Animator it) {
            }

            // The gear starts only once the slide is over. A cancelled animator also calls
            // onAnimationEnd, so the gear plays in that case too.
            @Override
            public void onAnimationEnd(Animator it) {
                ((LottieAnimationView)activity2.findCachedView(ViewIds.gear)).playAnimation();
            }
        });
        objectAnimator.start();
    }
}
