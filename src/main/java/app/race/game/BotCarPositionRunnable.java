/*
 * Places the two bot cars across the span from startX to endX, centring each one on a quarter
 * mark.
 */
package app.race.game;

import android.view.View;

import app.di2.ViewIds;

import tech.velvivan.focuscourse.training.game.newrace.BotCarView;
import tech.velvivan.focuscourse.training.game.newrace.NewRaceGameActivity;

public final class BotCarPositionRunnable implements Runnable {
    public final View view;
    public final NewRaceGameActivity activity;
    public final float endX;
    public final float startX;

    public BotCarPositionRunnable(View view, NewRaceGameActivity newRaceGameActivity, float endX, float startX) {
        this.view = view;
        this.activity = newRaceGameActivity;
        this.endX = endX;
        this.startX = startX;
    }

    @Override
    public final void run() {
        // place the bot cars at one and three quarters of the road width
        float quarter = (this.endX - this.startX) / 4;
        BotCarView botCarView = (BotCarView) this.activity.findCachedView(ViewIds.left_bot_car);
        float divisor = 2;
        // Each x is the mark minus half the car's width; with startX 0 and endX 800 the quarter is
        // 200, so a 100-px left car gets x 150 and a 100-px right car gets 550. Widths are read
        // when this runs and are 0 before layout.
        botCarView.setX((this.startX + quarter) - (((BotCarView) this.activity.findCachedView(ViewIds.left_bot_car)).getWidth() / divisor));
        BotCarView botCarView2 = (BotCarView) this.activity.findCachedView(ViewIds.right_bot_car);
        botCarView2.setX((this.startX + (3 * quarter)) - (((BotCarView) this.activity.findCachedView(ViewIds.right_bot_car)).getWidth() / divisor));
    }
}
