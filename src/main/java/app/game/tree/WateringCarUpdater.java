/*
 * An animator update listener for the watering car. On each update, once the car's x reaches the
 * activity's scroll threshold, it asks the activity to scroll to car x minus that threshold.
 * Example: a threshold of 400 and a car x of 1000 scroll to 600.
 */
package app.game.tree;

import android.animation.ValueAnimator;
import android.view.View;

import app.di2.ViewIds;

import tech.velvivan.focuscourse.training.game.tree.PlantTreeGameActivity;

public final class WateringCarUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final PlantTreeGameActivity activity;

        public final void onAnimationUpdate(ValueAnimator animator) {
            View wateringCar = activity._$_findCachedViewById(ViewIds.watering_car);

            // Below the threshold no scroll call is made; the car view is looked up again for the
            // scroll itself.
            if (wateringCar.getX() >= PlantTreeGameActivity.getScrollThresholdX(activity)) {
                PlantTreeGameActivity target = activity;
                View car = target._$_findCachedViewById(ViewIds.watering_car);
                target.scrollTo(car.getX() - PlantTreeGameActivity.getScrollThresholdX(activity));
            }

        }


    public WateringCarUpdater(PlantTreeGameActivity activity, long duration) {
        this.activity = activity;
    }
}
