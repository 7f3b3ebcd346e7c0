/*
 * Animator listener for a LottieDrawable. When the animation ends, it detaches every animator
 * listener from the drawable, itself included, and then runs onEnd. A later replay of the drawable
 * therefore does not reach onEnd unless a listener is attached again.
 */
package app.common.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieDrawable;

/**
 * 动画播放结束时处理 drawable 并调用 onEnd
 */
public final class DrawableAnimationEndListener extends AnimatorListenerAdapter {
    public final LottieDrawable drawable;
    public final kotlin.jvm.functions.Function0 onEnd;

    public DrawableAnimationEndListener(LottieDrawable drawable, kotlin.jvm.functions.Function0 onEnd) {
        super();
        this.drawable = drawable;
        this.onEnd = onEnd;
    }

    /**
     * Also called after cancel(). drawable.removeAllAnimatorListeners() always runs before onEnd.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        drawable.removeAllAnimatorListeners();
        onEnd.invoke();
    }
}
