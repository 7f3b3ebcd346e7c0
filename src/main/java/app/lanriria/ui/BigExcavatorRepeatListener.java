/*
 * Narrows the big excavator animation to a loop segment. On the first repeat after the activity's
 * autoStart flag is set, it clears the flag and limits the big excavator Lottie view to frames 230
 * to 291, so later repeats play only that range.
 */
package app.lanriria.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import app.di2.ViewIds;

import tech.velvivan.focuscourse.training.game.lanriria.LanriRiaGameActivity;

public final class BigExcavatorRepeatListener extends AnimatorListenerAdapter {
    public final LanriRiaGameActivity activity;

    public BigExcavatorRepeatListener(LanriRiaGameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if(this.activity.autoStart) {
            // The flag is cleared first, so the frame range is applied only once each time the
            // flag is raised.
            this.activity.autoStart = false;
            ((LottieAnimationView)this.activity.findCachedView(ViewIds.big_excavator)).setMinFrame(230);
            ((LottieAnimationView)this.activity.findCachedView(ViewIds.big_excavator)).setMaxFrame(291);
        }

    }
}
