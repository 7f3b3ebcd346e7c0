/*
 * Starts the race, passing true, on the activity held by the owning RaceStartTrigger, then returns
 * Unit.
 */
package app.race.view;

import tech.velvivan.focuscourse.training.game.race.RaceGameActivity;

public final class RaceStartAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RaceStartTrigger owner;

    public RaceStartAction(RaceStartTrigger trigger) {
        super(0);
        this.owner = trigger;
    }

    @Override
    public Object invoke() {
        RaceGameActivity.startRace(this.owner.activity, true);
        return kotlin.Unit.INSTANCE;
    }
}
