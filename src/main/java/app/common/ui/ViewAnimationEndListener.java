package app.common.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewAnimationEndListener extends AnimatorListenerAdapter {
    public final LottieAnimationView view;
    public final b0.o.b.a onEnd;

    public ViewAnimationEndListener(LottieAnimationView view, b0.o.b.a onEnd) {
        super();
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also called after cancel(). view.i() always runs before onEnd.
        view.i();
        onEnd.invoke();
    }
}
