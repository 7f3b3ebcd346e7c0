/*
 * Lottie load listener that installs a loaded composition on animationView and then hands the same
 * composition to onComposition.
 */
package app.common.ui;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

/**
 * 拿到 composition 后设置到 view 上, 并回调 onComposition
 */
public final class CompositionListener implements LottieListener<LottieComposition> {
    public final LottieAnimationView animationView;
    public final kotlin.jvm.functions.Function1 onComposition;

    @Override
    public void onResult(LottieComposition result) {
        LottieComposition composition = result;
        // A null result changes nothing: the view keeps its old composition and onComposition is
        // not called.
        if (composition != null) {
            animationView.setComposition(composition);
            // This runs after setComposition, so the callback sees the view already holding this
            // composition.
            onComposition.invoke(composition);
        }
    }

    public CompositionListener(LottieAnimationView animationView, kotlin.jvm.functions.Function1 onComposition) {
        this.animationView = animationView;
        this.onComposition = onComposition;
    }
}
