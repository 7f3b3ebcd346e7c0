/*
 * Slides the clock view down into place. Its translationY animates linearly from minus its height
 * to zero over one second, and plays once.
 */
package app.lanriria.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di2.ViewIds;

import tech.velvivan.focuscourse.training.game.lanriria.LanriRiaGameActivity;

public final class ClockSlideRunnable implements Runnable {
    public final LanriRiaGameActivity activity;

    public ClockSlideRunnable(LanriRiaGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The height is read when run executes, so the view must already be laid out. With a
        // height of 120, the clock starts at -120, one full height above its resting spot. A
        // height of 0 gives no visible motion.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat((ConstraintLayout)this.activity.findCachedView(ViewIds.clock), View.TRANSLATION_Y, new float[]{-1.0F * (float)((ConstraintLayout)this.activity.findCachedView(ViewIds.clock)).getHeight(), 0.0F});
        objectAnimator.setRepeatCount(0);
        objectAnimator.setDuration(1000L);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
    }
}
