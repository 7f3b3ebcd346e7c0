/*
 * Listens to the car bias animation started by SpeedUpdateHandler. When the animation ends it
 * clears the car view's animating flag, so the handler's next speed update can animate again.
 * Every callback throws if the animator is null; start, cancel and repeat do nothing else.
 */
package app.race.view;

import android.animation.Animator;

public final class SpeedAnimatorListener implements Animator.AnimatorListener {
    public final SpeedUpdateHandler handler;

    public SpeedAnimatorListener(SpeedUpdateHandler handler, float bias) {
        this.handler = handler;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (animator == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "animator");
            throw null;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (animator != null) {
            // This also runs after a cancel, because Android calls onAnimationEnd after
            // onAnimationCancel. Without it the flag would stay true and every later speed update
            // would be ignored.
            handler.carView.setAnimating(false);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "animator");
            throw null;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (animator == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "animator");
            throw null;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        if (animator == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "animator");
            throw null;
        }
    }
}
