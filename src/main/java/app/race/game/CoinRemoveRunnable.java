/*
 * Cleanup step that detaches its stored view from the race screen's coin container, which it finds
 * through the activity's cached view lookup.
 */
package app.race.game;

import android.view.View;
import android.widget.FrameLayout;

import app.di2.ViewIds;

import tech.velvivan.focuscourse.training.game.newrace.NewRaceGameActivity;

public final class CoinRemoveRunnable implements Runnable {
    public final View view;
    public final NewRaceGameActivity activity;

    public CoinRemoveRunnable(View view, float startX, float deltaX, float startY, float deltaY, float extraY, NewRaceGameActivity newRaceGameActivity, CarInfo carInfo) {
        this.view = view;
        this.activity = newRaceGameActivity;
    }

    @Override
    public final void run() {
        ((FrameLayout) this.activity.findCachedView(ViewIds.coin_container)).removeView(this.view);
    }
}
