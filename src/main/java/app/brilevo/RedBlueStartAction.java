/*
 * Zero-argument callback for RedBlueActivity that first marks the red-blue guide as shown in the
 * activity's view model, then starts the game with false, and returns Unit.
 */
package app.brilevo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.training.dimension.color.RedBlueActivity;

public final class RedBlueStartAction extends Lambda implements Function0 {
    public final RedBlueActivity activity;

    @Override
    public Object invoke() {
        activity.getGameViewModel().setRedBlueGuideShown(true);
        activity.startGame(false);
        return Unit.INSTANCE;
    }

    public RedBlueStartAction(RedBlueActivity activity) {
        super(0);
        this.activity = activity;
    }
}
