/*
 * Finishes the held RaceGameActivity with its exit transition when invoked with no arguments, and
 * returns Unit.
 */
package app.race.view;

import tech.velvivan.focuscourse.training.game.race.RaceGameActivity;

public final class FinishActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RaceGameActivity activity;

    public FinishActivityAction(RaceGameActivity raceGameActivity) {
        super(0);
        this.activity = raceGameActivity;
    }

    @Override
    public Object invoke() {
        this.activity.finishAfterTransition();
        return kotlin.Unit.INSTANCE;
    }
}
