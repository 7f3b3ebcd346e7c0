/*
 * Animator listener that runs an action once, when the animation first passes a progress
 * threshold, using a shared boolean holder as the fired flag.
 */
package app.game.tree;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class FractionTriggerListener implements ValueAnimator.AnimatorUpdateListener {
    public final Ref.BooleanRef $state;
    public final Function0 $action;

    public FractionTriggerListener(Ref.BooleanRef state, Function0 action) {
        this.$state = state;
        this.$action = action;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Example: updates at fractions 0.5, 0.72 and 0.9 fire only at 0.72; a holder that is
        // already true suppresses the action.
        if (!this.$state.element) {
            // fire the action once, when 70% of the animation has played
            if (valueAnimator.getAnimatedFraction() >= 0.7f) {
                this.$state.element = true;
                this.$action.invoke();
            }
        }
    }
}
