package app.race.view;

import tech.velvivan.focuscourse.training.game.race.RaceGameActivity;

/** The screen whose race RaceStartAction starts (missing from the sources; only its activity is read). */
public final class RaceStartTrigger {
    public final RaceGameActivity activity;

    public RaceStartTrigger(RaceGameActivity activity) {
        this.activity = activity;
    }
}
