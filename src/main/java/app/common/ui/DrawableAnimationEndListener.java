package app.common.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 动画播放结束时处理 drawable 并调用 onEnd
 */
public final class DrawableAnimationEndListener extends AnimatorListenerAdapter {
    public final z.a.a.f drawable;
    public final b0.o.b.a onEnd;

    public DrawableAnimationEndListener(z.a.a.f drawable, b0.o.b.a onEnd) {
        super();
        this.drawable = drawable;
        this.onEnd = onEnd;
    }

    /**
     * Also called after cancel(). drawable.k() always runs before onEnd.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        drawable.k();
        onEnd.invoke();
    }
}
