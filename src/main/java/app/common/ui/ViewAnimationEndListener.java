/*
 * Animator listener for a LottieAnimationView. When the animation ends, it strips every animator
 * listener from the view, itself included, and then calls onEnd, so it reaches onEnd at most once
 * per attachment.
 */
package app.common.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewAnimationEndListener extends AnimatorListenerAdapter {
    public final LottieAnimationView view;
    public final kotlin.jvm.functions.Function0 onEnd;

    public ViewAnimationEndListener(LottieAnimationView view, kotlin.jvm.functions.Function0 onEnd) {
        super();
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also called after cancel(). view.removeAllAnimatorListeners() always runs before onEnd.
        view.removeAllAnimatorListeners();
        onEnd.invoke();
    }
}
