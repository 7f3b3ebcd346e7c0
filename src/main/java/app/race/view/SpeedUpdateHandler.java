/*
 * Takes an int speed and animates the car's vertical bias toward the matching position, ignoring
 * updates while an animation is already running. In non-group training at level 3, once the
 * activity has started, it also passes the speed as a 0 to 1 fraction to the background surface
 * and fades the audio volume to that fraction. The duration grows with the distance the bias has
 * to move. The listeners attached to the animator apply the bias and clear the animating flag when
 * it ends.
 */
package app.race.view;

import android.animation.ValueAnimator;

import app.media.AudioPlayer;
import app.di2.ViewIds;

import tech.velvivan.focuscourse.training.game.race.RaceGameActivity;
import tech.velvivan.focuscourse.training.game.race.RaceGameSurfaceView;


public final class SpeedUpdateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CarView carView;
    public final int level;
    public final RaceGameActivity activity;

    public SpeedUpdateHandler(CarView carView, int level, RaceGameActivity raceGameActivity) {
        super(1);
        this.carView = carView;
        this.level = level;
        this.activity = raceGameActivity;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // Updates that arrive while the car is animating are dropped, not queued, so only the next
        // update after the animation ends takes effect.
        if (!this.carView.isAnimating()) {
            this.carView.setAnimating(true);
            // Speed in whole steps of ten, mapped to a bias between 0 and 1.
            float targetBias = (100 - intValue) / 10 / 10.0f;
            if (!RaceGameActivity.isGroupTrainingOf(this.activity) && this.level == 3 && this.activity.isStarted()) {
                // A speed of 73 gives a fraction of 0.73 for both the background speed and the
                // volume.
                float speedFraction = ((float) intValue) / 100.0f;
                ((RaceGameSurfaceView) this.activity.findCachedView(ViewIds.surfaceview_background)).setSpeed(speedFraction);
                ((AudioPlayer) RaceGameActivity.audioPlayerOf(this.activity)).fadeVolume(speedFraction);
            }
            CarView carView = this.carView;
            // The animation starts from the current bias; for speed 73 the target is (100 - 73) /
            // 10 = 2 in integer division, then 2 / 10.0 = 0.2.
            ValueAnimator animator = ValueAnimator.ofFloat(carView.getPlayerVerticalBias(), targetBias);
            // Moving from bias 1.0 to 0.2 takes 0.8 of durationMillis, rounded to whole
            // milliseconds; a target equal to the current bias gives a duration of 0.
            animator.setDuration(kotlin.math.MathKt.roundToLong(this.activity.durationMillis * ((float) Math.abs(targetBias - carView.getPlayerVerticalBias()))));
            animator.addUpdateListener(new BiasUpdateListener(this, targetBias));
            animator.addListener(new SpeedAnimatorListener(this, targetBias));
            animator.start();
            // The animator is stored so that CarView.finishSpeedChange can cancel it.
            carView.setAnimator(animator);
        }
        return kotlin.Unit.INSTANCE;
    }
}
