/*
 * Zero-argument callback that starts FindDiffActivity's game with false and returns Unit; unlike
 * the color start actions, it sets no guide-shown flag first.
 */
package app.training.diff;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.training.dimension.diff.FindDiffActivity;

public final class FindDiffStartAction extends Lambda implements Function0 {
    public final FindDiffActivity activity;

    @Override
    public Object invoke() {
        activity.startGame(false);
        return Unit.INSTANCE;
    }

    public FindDiffStartAction(FindDiffActivity findDiffActivity) {
        super(0);
        this.activity = findDiffActivity;
    }
}
