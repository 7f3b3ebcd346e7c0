/*
 * Shows one race car as a frame layout: it inflates the car layout, sets the car drawable and, for
 * the player's car, shows a small focus ball. setSpeed stores the speed, passes it to the ball for
 * the player's car, and reports it rounded to an int to speedListener. finishSpeedChange cancels
 * whatever animator was last stored and reports 100 the same way. The animator and animating
 * fields are written from outside through their setters, and other code reads them to run one bias
 * animation at a time.
 */
package app.race.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.di2.LayoutIds;
import app.di2.ViewIds;

import java.util.HashMap;

import tech.velvivan.focuscourse.training.ui.widget.MiniFocusBall;


public final class CarView extends FrameLayout {

    public boolean bot;
    public Animator animator;
    public kotlin.jvm.functions.Function1 speedListener;
    private double speed;
    public float playerVerticalBias;

    public boolean animating;
    public HashMap viewCache;

    public CarView(Context context, AttributeSet attrs, int defStyleAttr, int carDrawableRes, boolean bot, int flags) {
        // Bit 2 of flags replaces attrs with null and bit 4 replaces defStyleAttr with 0, so
        // callers can pass placeholder values for those two arguments.
        super(context, (flags & 2) != 0 ? null : attrs, (flags & 4) != 0 ? 0 : defStyleAttr);
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.bot = bot;
        // A bias of 1.0 matches speed 0 in SpeedUpdateHandler's mapping: (100 - 0) / 10 / 10.0 =
        // 1.0.
        this.playerVerticalBias = 1.0f;
        LayoutInflater.from(context).inflate(LayoutIds.training_layout_car, this);
        ((ImageView) findCachedView(ViewIds.img_car)).setImageResource(carDrawableRes);
        // For a bot the ball keeps the visibility it had when inflated; setIsBot is the method
        // that hides it.
        if (!this.bot) {
            MiniFocusBall miniFocusBall = (MiniFocusBall) findCachedView(ViewIds.mini_focus_ball);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(miniFocusBall, "mini_focus_ball");
            miniFocusBall.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null listener throws instead of clearing the current one, so once a listener is set it
     * cannot be removed through this method.
     */
    public final void setSpeedChangeListener(kotlin.jvm.functions.Function1 listener) {
        if (listener != null) {
            speedListener = listener;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        }
    }

    // Looks a child view up once and keeps it by id.
    public View findCachedView(int id) {
        // The map is created on first lookup rather than in the constructor because the
        // constructor already calls this method during inflation.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A null result is stored but reads back as a miss, so an id that is not found is searched
        // again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Cancelling ends the running animation, and its end callback clears the animating flag, so
     * the 100 reported afterwards can start a new move instead of being dropped.
     */
    public final void finishSpeedChange() {
        Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
        kotlin.jvm.functions.Function1 listener = speedListener;
        if (listener != null) {
            listener.invoke(100);
        }
    }

    public final boolean isAnimating() {
        return this.animating;
    }

    public final boolean isBot() {
        return this.bot;
    }

    public final Animator getAnimator() {
        return this.animator;
    }

    public final float getPlayerVerticalBias() {
        return this.playerVerticalBias;
    }

    public final double getSpeed() {
        return this.speed;
    }

    public final void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public final void setAnimator(Animator animator) {
        this.animator = animator;
    }

    public final void setBot(boolean bot) {
        this.bot = bot;
    }

    /**
     * Unlike setBot, this also shows the ball for the player and removes it with GONE for a bot.
     */
    public final void setIsBot(boolean bot) {
        this.bot = bot;
        MiniFocusBall miniFocusBall = (MiniFocusBall) findCachedView(ViewIds.mini_focus_ball);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(miniFocusBall, "mini_focus_ball");
        miniFocusBall.setVisibility(!this.bot ? View.VISIBLE : View.GONE);
    }

    public final void setPlayerVerticalBias(float bias) {
        this.playerVerticalBias = bias;
    }

    public final void setSpeed(double speed) {
        double previous = this.speed;
        if (!(speed > previous)) {
            int comparison = speed < previous ? -1 : speed == previous ? 0 : 1;
        }
        // The value is stored before the ball and the listener are notified, so getSpeed already
        // returns the new speed inside the listener.
        this.speed = speed;
        if (!this.bot) {
            ((MiniFocusBall) findCachedView(ViewIds.mini_focus_ball)).setValue(speed);
        }
        // With no listener set the speed is only stored, never reported; a speed of 72.6 is
        // reported as 73.
        kotlin.jvm.functions.Function1 listener = speedListener;
        if (listener != null) {
            listener.invoke(Integer.valueOf(kotlin.math.MathKt.roundToInt(speed)));
        }
    }
}
