/*
 * A Runnable that marks the activity's car as not moving and drops its animator reference, then
 * calls PlantTreeGameActivity.plantFlower on that activity.
 */
package app.game.tree;

import tech.velvivan.focuscourse.training.game.tree.PlantTreeGameActivity;

public final class ResetRunnable implements Runnable {
    public final PlantTreeGameActivity activity;

        public final void run() {
            activity.isCarMoving = false;
            activity.carAnimator = null;
            PlantTreeGameActivity.plantFlower(activity);
        }


    public ResetRunnable(PlantTreeGameActivity activity, long delay) {
        this.activity = activity;
    }
}
