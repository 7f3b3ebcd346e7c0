/*
 * Callback that, when invoked, calls play() on the strategy taken from its parent initializer's
 * racing car view.
 */
package app.race.game;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.training.game.newrace.NewRacingCarView;

public final class RaceCarStopAction extends Lambda implements Function0 {
    public final NewRacingCarInitializer parent;

    public RaceCarStopAction(NewRacingCarInitializer newRacingCarInitializer) {
        super(0);
        this.parent = newRacingCarInitializer;
    }

    @Override
    public Object invoke() {
        // The strategy is fetched at call time, so whatever the view holds at that moment is
        // played.
        NewRacingCarView.getStrategy(this.parent.racingCarView).play();
        return Unit.INSTANCE;
    }
}
