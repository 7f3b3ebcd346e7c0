/*
 * Deferred setup step for a racing car view. When invoked, it builds a strategy for the view from
 * the given car level, stores the strategy on the view, and calls exit on it. The stop action
 * passed to exit receives this initializer.
 */
package app.race.game;

import tech.velvivan.focuscourse.training.game.newrace.NewRacingCarView;

/**
 * 赛车状态初始化
 */
public final class NewRacingCarInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final NewRacingCarView racingCarView;
    public final CarLevel initializer;

    public NewRacingCarInitializer ( final NewRacingCarView view, final CarLevel initializer ) {
        super ( 0 );
        this.racingCarView = view;
        this.initializer = initializer;
    }

    @Override
    public Object invoke () {
        // The strategy is assigned before getStrategy reads it back, so exit runs on the newly
        // built strategy.
        racingCarView.strategy = NewRacingCarView.createStrategyFor ( racingCarView, initializer );
        NewRacingCarView.getStrategy ( racingCarView ).exit ( new RaceCarStopAction ( this ) );
        // Returns Unit because the Function0 contract needs a return value.
        return kotlin.Unit.INSTANCE;
    }
}
