package app.race.view;

import tech.velvivan.focuscourse.training.game.race.RaceGameActivity;

/**
 * No-argument callback that closes the activity, running its exit transition if it has one.
 */
public final class FinishActivityAction extends b0.o.c.l implements b0.o.b.a {
    public final RaceGameActivity activity;

    public FinishActivityAction(RaceGameActivity raceGameActivity) {
        super(0);
        this.activity = raceGameActivity;
    }

    @Override
    public Object invoke() {
        this.activity.finishAfterTransition();
        return b0.k.a;
    }
}
