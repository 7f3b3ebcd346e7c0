package app.common.ui;

import com.airbnb.lottie.LottieAnimationView;

/**
 * 拿到 composition 后设置到 view 上, 并回调 onComposition
 */
public final class CompositionListener<T> implements z.a.a.h {
    public final LottieAnimationView animationView;
    public final b0.o.b.b onComposition;

    /**
     * A null result is ignored, and then neither the view nor the callback is touched.
     */
    @Override
    public void a(Object result) {
        z.a.a.d composition = (z.a.a.d) result;
        if (composition != null) {
            // The composition is set before the callback, so onComposition sees the view already
            // loaded.
            animationView.setComposition(composition);
            onComposition.a(composition);
        }
    }

    public CompositionListener(LottieAnimationView animationView, b0.o.b.b onComposition) {
        this.animationView = animationView;
        this.onComposition = onComposition;
    }
}
