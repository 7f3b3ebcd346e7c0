package app.race.view;

import tech.velvivan.focuscourse.training.game.race.RaceGameActivity;

/**
 * No-argument callback that starts the race on the trigger's activity, with the flag set to true.
 */
public final class RaceStartAction extends b0.o.c.l implements b0.o.b.a {
    public final RaceStartTrigger owner;

    public RaceStartAction(RaceStartTrigger trigger) {
        super(0);
        this.owner = trigger;
    }

    @Override
    public Object invoke() {
        RaceGameActivity.startRace(this.owner.activity, true);
        return b0.k.a;
    }
}
