/*
 * Handles the end of the mask-switch animation. It hides the switch mask view, resets the shared
 * state holder to 0 and, only while the game is running, restarts the tool view animation.
 */
package app.lanriria.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Ref;

import com.airbnb.lottie.LottieAnimationView;

import app.di2.ViewIds;

import tech.velvivan.focuscourse.training.game.lanriria.LanriRiaGameActivity;

public final class SwitchMaskAnimListener extends AnimatorListenerAdapter {
    public final LanriRiaGameActivity activity;
    /**
     * Int holder shared with whoever created this listener; the listener writes 0 into it when the
     * animation ends.
     */
    public final Ref.IntRef state;

    public SwitchMaskAnimListener(final LanriRiaGameActivity activity,
                                  final Ref.IntRef state) {
        super();
        this.activity = activity;
        this.state = state;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view is cast to LottieAnimationView and then used only through its ImageView type.
        ImageView switchMask = (LottieAnimationView) activity.findCachedView(ViewIds.switch_mask);
        // INVISIBLE keeps the mask's layout space, unlike GONE.
        switchMask.setVisibility(View.INVISIBLE);
        state.element = 0;
        if (activity.isGameRunning()) {
            ((LottieAnimationView) activity.findCachedView(ViewIds.tool_view)).playAnimation();
        }
    }
}
