/*
 * Per-frame listener that moves a view along with the player's car. Horizontally it tracks the
 * car's x plus a growing share of deltaX; vertically it cancels the main car's travelled distance
 * and adds a growing share of deltaY.
 */
package app.race.game;

import android.animation.ValueAnimator;
import android.view.View;

import app.di2.ViewIds;

import tech.velvivan.focuscourse.training.game.newrace.NewRaceGameActivity;
import tech.velvivan.focuscourse.training.game.newrace.NewRacingCarView;

public final class CarTranslateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final float startX;
    public final float deltaX;
    public final float startY;
    public final float deltaY;
    public final float extraY;
    public final NewRaceGameActivity activity;

    public CarTranslateListener(View view, float startX, float deltaX, float startY, float deltaY, float extraY, NewRaceGameActivity newRaceGameActivity, CarInfo carInfo) {
        this.view = view;
        this.startX = startX;
        this.deltaX = deltaX;
        this.startY = startY;
        this.deltaY = deltaY;
        this.extraY = extraY;
        this.activity = newRaceGameActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.view;
        NewRacingCarView newRacingCarView = (NewRacingCarView) this.activity.findCachedView(ViewIds.racing_car);
        // Example: car x 300, startX 100, deltaX 50 and fraction 0.5 give translationX 225.
        view.setTranslationX((newRacingCarView.getX() - this.startX) + (this.deltaX * valueAnimator.getAnimatedFraction()));
        View view2 = this.view;
        // Example: distance 1000, startY 200, deltaY -100, fraction 0.5 and extraY 10 give -840;
        // getCarInfo() must hold a value whenever frames run.
        view2.setTranslationY((((-this.activity.getViewModel().getCarInfo().getValue().mainCarDistance) + this.startY) + (this.deltaY * valueAnimator.getAnimatedFraction())) + this.extraY);
    }
}
