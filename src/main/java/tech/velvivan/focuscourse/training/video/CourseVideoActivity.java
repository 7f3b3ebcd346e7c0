/*
 * Plays a course video and, when focus readings run low, slides a reminder image and a reminder
 * text across the screen together. Readings arrive through the function returned by
 * getVolumeListener and go through onFocusChanged to a LowFocusDetector. onCreate sets the
 * detector's low-focus action to a reference to animateReminder. The travel distance is computed
 * lazily on first use from the screen width and the widths of the two views. When the video ends,
 * the activity sets RESULT_OK and calls onTimerFinished.
 */
package tech.velvivan.focuscourse.training.video;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.di2.LayoutIds;
import app.di2.ViewIds;
import app.training.base2.FocusCallbackHost;
import app.training.base2.LowFocusDetector;
import app.training.video.BaseVideoActivity;
import app.training.video.ReminderAnimatorListener;

import java.util.HashMap;

import kotlin.LazyKt;

@Route(path = "/training/video")
public final class CourseVideoActivity extends BaseVideoActivity implements FocusCallbackHost {
    /**
     * Holds the single KProperty describing reminderAnimatorDistance. It is filled once in the
     * static initializer and read at index 0 by getReminderAnimatorDistance.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Receives every reading passed to onFocusChanged and stores the action installed through
     * setOnLowFocusAction. When that action fires is decided inside the detector.
     */
    public final LowFocusDetector lowFocusMonitor = new LowFocusDetector();
    /**
     * Built once in the constructor and handed out by getVolumeListener, so each caller gets the
     * same instance, which routes each Double to onFocusChanged.
     */
    public final kotlin.jvm.functions.Function1<Double, kotlin.Unit> focusChangeCallback;
    /**
     * The value is computed once and then kept, so it reflects the view widths at the moment of
     * the first read.
     */
    public final Lazy reminderAnimatorDistanceProvider;
    /**
     * Returned as-is by isAutoPlay; it is false until something assigns it.
     */
    public boolean started;
    /**
     * Makes animateReminder a no-op while true; it is set before any animator is created.
     */
    public boolean reminderAnimationStarted;
    /**
     * Maps view ids to found views; it is created on the first findCachedView call.
     */
    public HashMap viewCache;

    static {
        // Property metadata of the lazily computed reminder distance
        KProperty[] properties = new KProperty[1];
        // Binds the property name and the getter signature getReminderAnimatorDistance()F to this
        // class. Reflection.property1 registers it before it is stored.
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CourseVideoActivity.class), "reminderAnimatorDistance", "getReminderAnimatorDistance()F");
        Reflection.property1(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    public CourseVideoActivity() {
        final class FocusChangeCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                // Unboxes through Number, so any numeric box is accepted; a non-numeric value
                // would fail the cast.
                double focus = ((Number) value).doubleValue();
                // Every reading goes through onFocusChanged, so a subclass-free change to routing
                // only needs that method.
                CourseVideoActivity.this.onFocusChanged(focus);

                return kotlin.Unit.INSTANCE;
            }

            public FocusChangeCallback() {
                super(1);
            }
        }

        focusChangeCallback = new FocusChangeCallback();

        // Distance the reminder travels: screen width plus the widths of both moving views
        final class ReminderDistance extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // Example: a 1080 px wide screen, a 120 px image and a 400 px text give 1080 + 120
                // + 400 = 1600.0f.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager windowManager = CourseVideoActivity.this.getWindowManager();
                Intrinsics.checkNotNullExpressionValue(windowManager, "windowManager");
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                int widthPixels = displayMetrics.widthPixels;
                ImageView animationImage = (AppCompatImageView) CourseVideoActivity.this.findCachedView(ViewIds.animation_image);
                Intrinsics.checkNotNullExpressionValue(animationImage, "animation_image");
                int distance = animationImage.getWidth() + widthPixels;
                TextView reminderText = (AppCompatTextView) CourseVideoActivity.this.findCachedView(ViewIds.text_reminder);
                Intrinsics.checkNotNullExpressionValue(reminderText, "text_reminder");
                return (float) (reminderText.getWidth() + distance);
            }

            public ReminderDistance() {
                super(0);
            }
        }

        // LazyKt.lazy uses synchronized initialization by default, so ReminderDistance runs at
        // most once.
        this.reminderAnimatorDistanceProvider = LazyKt.lazy(new ReminderDistance());
    }

    @Override
    public kotlin.jvm.functions.Function1<Double, kotlin.Unit> getVolumeListener() {
        return this.focusChangeCallback;
    }

    /**
     * A null action is rejected by checkNotNullParameter, which throws before the throw null is
     * reached. Otherwise the new action replaces any earlier one on the detector.
     */
    public void setOnLowFocusAction(kotlin.jvm.functions.Function0<kotlin.Unit> onLowFocusAction) {
        if (onLowFocusAction == null) {
            Intrinsics.checkNotNullParameter(null, "onLowFocusAction");
            throw null;
        } else {
            this.lowFocusMonitor.onLowFocusAction = onLowFocusAction;
        }
    }

    public void onFocusChanged(double focus) {
        this.lowFocusMonitor.onFocusChanged(focus);
    }

    private final void animateReminder() {
        if (!this.reminderAnimationStarted) {
            // The flag is set first, so a repeated low-focus signal during setup or playback
            // returns at once.
            this.reminderAnimationStarted = true;
            ImageView animationImage = (AppCompatImageView) this.findCachedView(ViewIds.animation_image);
            Intrinsics.checkNotNullExpressionValue(animationImage, "animation_image");
            // Starting X positions are captured before anything moves and are passed to
            // ReminderAnimatorListener along with both animators.
            float animationX = animationImage.getX();
            TextView reminderText = (AppCompatTextView) this.findCachedView(ViewIds.text_reminder);
            Intrinsics.checkNotNullExpressionValue(reminderText, "text_reminder");
            final float reminderX = reminderText.getX();
            // With one target value, each animator runs from the view's current translationX to
            // the full distance. Both animators read the same cached distance, so the two views
            // move in step.
            final ObjectAnimator animatorImage = ObjectAnimator.ofFloat((AppCompatImageView) this.findCachedView(ViewIds.animation_image), View.TRANSLATION_X, new float[]{this.getReminderAnimatorDistance()});
            final ObjectAnimator animatorText = ObjectAnimator.ofFloat((AppCompatTextView) this.findCachedView(ViewIds.text_reminder), View.TRANSLATION_X, new float[]{this.getReminderAnimatorDistance()});
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animatorImage, animatorText);
            // Eight seconds with a linear interpolator gives a constant speed: for 1600 px that is
            // 200 px per second.
            animatorSet.setDuration(8000L);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.addListener(new ReminderAnimatorListener(this, animatorImage, animatorText, animationX, reminderX));
            animatorSet.start();
        }
    }

    @Override
    public void onVideoEnded() {
        super.onVideoEnded();
        // -1 is Activity.RESULT_OK, reported to the caller before the timer is finished.
        this.setResult(-1);
        this.onTimerFinished();
    }

    @Override
    public boolean isAutoPlay() {
        return this.started;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so the layout's views already exist while
        // the parent initializes.
        this.setContentView(LayoutIds.training_activity_course_video);
        super.onCreate(savedInstanceState);
        // Function reference to animateReminder, run when focus stays low
        final class AnimateReminderReference extends FunctionReference implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                ((CourseVideoActivity) receiver).animateReminder();
                return kotlin.Unit.INSTANCE;
            }

            /**
             * Binds this activity as the receiver that invoke casts back and calls animateReminder
             * on.
             */
            public AnimateReminderReference(CourseVideoActivity activity) {
                super(0, activity);
            }

            @Override
            public final String getName() {
                return "animateReminder";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(CourseVideoActivity.class);
            }

            @Override
            public final String getSignature() {
                return "animateReminder()V";
            }
        }

        // Installed after the views exist, since animateReminder looks them up.
        this.setOnLowFocusAction(new AnimateReminderReference(this));
    }

    /**
     * The first call runs ReminderDistance; later calls return the same float.
     */
    public final float getReminderAnimatorDistance() {
        Lazy distanceProvider = this.reminderAnimatorDistanceProvider;
        KProperty property = delegatedProperties[0];
        return ((Number) distanceProvider.getValue()).floatValue();
    }

    @Override
    public View findCachedView(int viewId) {
        // Memoizes findViewById per id, using an Integer key. A null result is stored, but it
        // reads back as a miss, so the lookup repeats on later calls.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View) this.viewCache.get(viewId);
        if (cachedView == null) {
            cachedView = this.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }
}
