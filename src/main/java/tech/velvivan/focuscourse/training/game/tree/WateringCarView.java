/*
 * Draws a car animation from a Lottie file with the current attention value printed over it, and
 * switches the car between an idle state and five watering levels. Callers push values in through
 * startWatering, stopWatering and updateAttention; each of them calls updateCarState, which maps
 * the watering flag and the attention thresholds to a CarAction and hands it to the current
 * CarState. A state's transitionTo either swaps loops right away or plays a one-shot frame range,
 * then reports the next state through a callback. While a transition is running, the transitioning
 * flag blocks new ones, and the callback runs updateCarState again so it catches changes that
 * arrived in the meantime. Enter sounds run on Rx timers held in disposables, which are cleared on
 * detach together with the animation.
 */
package tech.velvivan.focuscourse.training.game.tree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.base.avatar.util.ColorGradientEvaluator;
import app.rx.RxExtensionsKt;
import app.di2.FontResources;
import app.di2.TrainingResources;
import app.game.tree.ActionConsumer;
import app.game.tree.AttentionLevels;

import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtilsKt;

import java.util.concurrent.TimeUnit;

/**
 * Field initializers run after super() and before the body of the three-argument constructor, so
 * every lazy and frame array exists by the time the car drawable is first touched.
 */
public final class WateringCarView extends View {

    /**
     * Multiplier for every dp and sp size below; for example the car width is 250 × 1.6 = 400 dp.
     */
    public final float scale = 1.6f;

    public WateringCarView(Context context) {
        this(context, null, 0);
    }

    public WateringCarView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public WateringCarView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        // First access builds the drawable, loading the composition at that moment; registering
        // the view as its callback routes each animation frame to invalidateDrawable and so to a
        // redraw.
        getCarLottie().setCallback(this);
    }

    /**
     * Each lazy calls DimensionCalculator with its own index, so the index chooses which dimension
     * is computed, once, on first read.
     */
    public final Lazy attentionTextSizeLazy = LazyKt.lazy(new DimensionCalculator(3, this));
    public final Lazy attentionTextCenterYLazy = LazyKt.lazy(new DimensionCalculator(2, this));
    public final Lazy attentionTextCenterXLazy = LazyKt.lazy(new DimensionCalculator(1, this));
    public final Lazy carWidthLazy = LazyKt.lazy(new DimensionCalculator(5, this));
    public final Lazy carHeightLazy = LazyKt.lazy(new DimensionCalculator(4, this));
    /**
     * 42 × 1.6 = 67.2 dp, converted to whole pixels; used as the downward shift in onDraw and
     * added to the measured height.
     */
    public final Lazy carYLazy = LazyKt.lazy(new Function0<Integer>() {
        @Override
        public Integer invoke() {
            return AppUtilsKt.dpToPxInt(42f * scale);
        }
    });

    private float getAttentionTextSize() {
        return ((Number) attentionTextSizeLazy.getValue()).floatValue();
    }

    private float getAttentionTextCenterY() {
        return ((Number) attentionTextCenterYLazy.getValue()).floatValue();
    }

    private float getAttentionTextCenterX() {
        return ((Number) attentionTextCenterXLazy.getValue()).floatValue();
    }

    private float getCarWidth() {
        return ((Number) carWidthLazy.getValue()).floatValue();
    }

    private float getCarHeight() {
        return ((Number) carHeightLazy.getValue()).floatValue();
    }

    private int getCarY() {
        return ((Number) carYLazy.getValue()).intValue();
    }

    /**
     * A single Function0 that serves six lazies; the index passed in chooses the formula, and
     * owner is always the view it measures.
     */
    public static final class DimensionCalculator extends Lambda implements Function0 {

        private final int index;
        private final Object owner;

        public DimensionCalculator(int index, Object owner) {
            super(0);
            this.index = index;
            this.owner = owner;
        }

        public final Object invoke() {
            switch (index) {
                case 0:
                    // Baseline that vertically centres the text on the attention centre line
                    Paint.FontMetrics fontMetrics = WateringCarView.textPaintOf((WateringCarView) owner).getFontMetrics();
                    // Ascent is negative, so with ascent −30 and descent 10 the shift is −(−20)/2
                    // = +10 px, which puts the baseline 10 px below the centre line and centres
                    // the glyph box on it.
                    return WateringCarView.attentionCenterY((WateringCarView) owner) - (fontMetrics.ascent + fontMetrics.descent) / 2;
                case 1:
                    // Horizontal centre of the text, 38 × 1.6 = 60.8 sp from the left edge; with
                    // CENTER alignment this is the middle of the string.
                    return AppUtilsKt.spToPx(38f * ((WateringCarView) owner).scale);
                case 2:
                    // Vertical centre, 64 sp, measured from the translated origin in onDraw, so
                    // from the top of the car and not the view.
                    return AppUtilsKt.spToPx(40f * ((WateringCarView) owner).scale);
                case 3:
                    return AppUtilsKt.spToPx(25f * ((WateringCarView) owner).scale);
                case 4:
                    // Car height 160 dp, which onMeasure uses together with the car offset.
                    return AppUtilsKt.dpToPx(100f * ((WateringCarView) owner).scale);
                case 5:
                    return AppUtilsKt.dpToPx(250f * ((WateringCarView) owner).scale);
                default:
                    // Throwing null raises a NullPointerException for any index outside 0 to 5.
                    throw null;
            }
        }
    }

    // Lottie frame ranges: idle -> level transitions
    public final int[] toLevelOneFrames = new int[]{326, 340};
    /**
     * Each pair is a [start, end] handed to playOnce; every enter range covers 14 frames, for
     * example 340 − 326.
     */
    public final int[] toLevelTwoFrames = new int[]{291, 305};
    public final int[] toLevelThreeFrames = new int[]{256, 270};
    public final int[] toLevelFourFrames = new int[]{221, 235};
    public final int[] toLevelFiveFrames = new int[]{361, 375};

    // Lottie frame ranges: looping level animations
    public final int[] levelOneFrames = new int[]{16, 40};
    /**
     * Loop ranges go to playLoop and each covers 24 frames, for example 40 − 16.
     */
    public final int[] levelTwoFrames = new int[]{56, 80};
    public final int[] levelThreeFrames = new int[]{96, 120};
    public final int[] levelFourFrames = new int[]{136, 160};
    public final int[] levelFiveFrames = new int[]{176, 200};


    // Lottie frame ranges: level -> idle transitions
    public final int[] levelOneToIdleFrames = new int[]{341, 360};
    /**
     * Exit ranges are played once before the idle state is reported, and each covers 19 frames,
     * for example 360 − 341.
     */
    public final int[] levelTwoToIdleFrames = new int[]{306, 325};
    public final int[] levelThreeToIdleFrames = new int[]{271, 290};
    public final int[] levelFourToIdleFrames = new int[]{236, 255};
    public final int[] levelFiveToIdleFrames = new int[]{201, 220};


    /**
     * Maps an attention value to a text colour from the shared thresholds and colour list;
     * getContext() works here because super() has already run.
     */
    public final ColorGradientEvaluator attentionColors = new ColorGradientEvaluator(getContext(), AttentionLevels.attentionThresholds, AttentionLevels.attentionLevels);

    public final Lazy carLottieLazy = LazyKt.lazy(new Function0<LottieDrawable>() {
        public final LottieDrawable invoke() {
            LottieDrawable lottie = new LottieDrawable();
            // Synchronous parse on whichever thread first reads the lazy, which is the
            // constructor's thread.
            LottieResult result = LottieCompositionFactory.fromRawResSync(getContext(), TrainingResources.training_tree_watering_car);
            Object composition = result.getValue();
            // A null value means the raw resource failed to load, so building the drawable, and
            // with it the view, fails with a NullPointerException.
            if (composition == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            lottie.setComposition((LottieComposition) composition);

            // Scale the animation so that it fills the car width
            float width = getCarWidth();
            LottieComposition loadedComposition = lottie.getComposition();
            // Fits the animation to the car width: a 1000 px car width with a 500 px wide
            // composition gives scale 2.
            lottie.setScale(width / loadedComposition.getBounds().width());

            return lottie;
        }
    });
    private final LottieDrawable getCarLottie() {
        return (LottieDrawable) carLottieLazy.getValue();
    }
    public final Lazy textPaintLazy = LazyKt.lazy(new Function0<Paint>() {
        public final Paint invoke() {
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            Paint paint = new Paint(1);
            paint.setTypeface(ResourcesCompat.getFont(getContext(), FontResources.teko_regular));
            paint.setTextSize(getAttentionTextSize());
            // The colour is taken from whatever attention holds when the paint is first built;
            // after that only setAttention keeps it current.
            paint.setColor(attentionColors.interpolateColor(attention));
            paint.setTextAlign(Paint.Align.CENTER);
            return paint;
        }
    });

    /**
     * Static accessors let the lazy initializers and the inner state classes reach the private
     * getters.
     */
    public static final Paint textPaintOf(WateringCarView view) {
        return view.getTextPaint();
    }

    private final Paint getTextPaint() {
        return (Paint) textPaintLazy.getValue();
    }

    /**
     * Built from the paint's font metrics on first use; it reads the text paint, so the paint's
     * lazy is forced before this one.
     */
    public final Lazy attentionTextBaselineYLazy = LazyKt.lazy(new DimensionCalculator(0, this));
    private final float getAttentionTextBaselineY() {
        return ((Number) attentionTextBaselineYLazy.getValue()).floatValue();
    }

    public static final float attentionCenterY(WateringCarView view) {
        return view.getAttentionTextCenterY();
    }

    public static final float attentionTextSizeOf(WateringCarView view) {
        return view.getAttentionTextSize();
    }

    public static final LottieDrawable carLottieOf(WateringCarView view) {
        return view.getCarLottie();
    }

    public static final float carWidthOf(WateringCarView view) {
        return view.getCarWidth();
    }


    /**
     * Shown in onDraw with one decimal place; writing the field directly skips the colour update
     * that setAttention performs.
     */
    public float attention = 0f;

    /**
     * Recolours only when the value changes. It does not invalidate, so the new text appears on
     * the next redraw the animation asks for.
     */
    private void setAttention(float value) {
        if (attention != value) {
            attention = value;
            getTextPaint().setColor(attentionColors.interpolateColor(attention));
        }
    }

    /**
     * watering chooses between the level actions and ToIdle; transitioning is true from the start
     * of a transitionTo call until its done callback runs.
     */
    public boolean watering = false;
    public boolean transitioning = false;
    public final void updateCarState() {
        // A running transition or a detached view turns this into a no-op; the done callback later
        // re-evaluates, so the request is not lost.
        if (!transitioning && isAttachedToWindow()) {
            transitioning = true;
            CarState state = carState;
            // Thresholds are checked in order. For example, attention 52.3 fails < 30 and < 45 but
            // passes < 60, so the action is ToLevelThree, while exactly 70 falls through to
            // ToLevelFive.
            CarAction action = watering
                    ? (attention < 30f ? CarAction.ToLevelOne : attention < 45f ? CarAction.ToLevelTwo : attention < 60f ? CarAction.ToLevelThree : attention < 70f ? CarAction.ToLevelFour : CarAction.ToLevelFive)
                    : CarAction.ToIdle;
            // done may run synchronously for level-to-level changes or later, after a one-shot
            // animation, so the code after this call must not assume either order.
            state.transitionTo(action, new Function1<CarState, Unit>() {
                public final Unit invoke(CarState state) {
                    transitioning = false;
                    // The states do not override equals, so this is an identity test: a state that
                    // returns itself ends the chain, while a new state is stored and checked
                    // again. For example, LevelOne at attention 65 goes to LevelFour, and the
                    // second pass hits LevelFour's default branch and stops.
                    if (isAttachedToWindow() && !Intrinsics.areEqual(carState, state)) {
                        carState = state;
                        updateCarState();
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * The starting state plays nothing until the first level action arrives.
     */
    public CarState carState = new IdleState();
    public Function0<Unit> enterSoundAction = NoOpAction.ENTER_SOUND;
    public Function0<Unit> exitSoundAction = NoOpAction.EXIT_SOUND;
    /**
     * Holds the enter-sound timers so that onDetachedFromWindow can cancel pending sounds.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Called about 100 ms after an idle-to-level animation starts; the default does nothing.
     */
    public final Function0<Unit> getPlayWateringEnterSound() {
        return this.enterSoundAction;
    }

    public final void setPlayWateringEnterSound(Function0<Unit> action) {
        this.enterSoundAction = action;
    }

    /**
     * Called immediately when a level-to-idle animation starts.
     */
    public final Function0<Unit> getPlayWateringExitSound() {
        return this.exitSoundAction;
    }

    public final void setPlayWateringExitSound(Function0<Unit> action) {
        this.exitSoundAction = action;
    }

    /**
     * Stores the value first, so that updateCarState chooses its level from the new attention.
     */
    public final void updateAttention(float attention) {
        setAttention(attention);
        updateCarState();
    }

    /**
     * Repeated calls while watering do nothing, which keeps the enter sound from being scheduled
     * again.
     */
    public final void startWatering() {
        if (!watering) {
            watering = true;
            updateCarState();
        }
    }

    public final void stopWatering() {
        // Cancels the current animation before going idle. Unlike startWatering, this runs even
        // when watering is already false.
        getCarLottie().cancelAnimation();
        watering = false;
        updateCarState();
    }

    /**
     * Only level actions animate from here; each one schedules the enter sound and plays its enter
     * range, and the level state is created when the range finishes.
     */
    public final class IdleState implements CarState {
        public void transitionTo(CarAction action, Function1<? super CarState, Unit> done) {
            switch (action) {
                case ToLevelOne:
                    // The arguments (0L, 1) set bit 0, so the delay actually used is 100 ms.
                    WateringCarView.scheduleWateringSoundDefault(WateringCarView.this, 0L, 1);
                    AppUtilsKt.playOnce(carLottieOf(WateringCarView.this), toLevelOneFrames[0], toLevelOneFrames[1], null, new TransitionAction(0, done));
                    return;
                case ToLevelTwo:
                    WateringCarView.scheduleWateringSoundDefault(WateringCarView.this, 0L, 1);
                    AppUtilsKt.playOnce(carLottieOf(WateringCarView.this), toLevelTwoFrames[0], toLevelTwoFrames[1], null, new TransitionAction(1, done));
                    return;
                case ToLevelThree:
                    WateringCarView.scheduleWateringSoundDefault(WateringCarView.this, 0L, 1);
                    AppUtilsKt.playOnce(carLottieOf(WateringCarView.this), toLevelThreeFrames[0], toLevelThreeFrames[1], null, new TransitionAction(2, done));
                    return;
                case ToLevelFour:
                    WateringCarView.scheduleWateringSoundDefault(WateringCarView.this, 0L, 1);
                    AppUtilsKt.playOnce(carLottieOf(WateringCarView.this), toLevelFourFrames[0], toLevelFourFrames[1], null, new TransitionAction(3, done));
                    return;
                case ToLevelFive:
                    WateringCarView.scheduleWateringSoundDefault(WateringCarView.this, 0L, 1);
                    AppUtilsKt.playOnce(carLottieOf(WateringCarView.this), toLevelFiveFrames[0], toLevelFiveFrames[1], null, new TransitionAction(4, done));
                    return;
                // ToIdle, or any other action, reports this same state at once, so updateCarState
                // stops without animating.
                default:

                    ((Function1) done).invoke(this);
            }
        }

        // Hands the level state that follows a finished enter animation to the callback
        public final class TransitionAction extends Lambda implements Function0 {

            /**
             * 0 to 4 choose level one to level five; any other value throws a NullPointerException
             * through throw null.
             */
            private final int index;
            private final Object done;

            public TransitionAction(int index, Object done) {
                super(0);
                this.index = index;
                this.done = done;
            }

            /**
             * Creating the level state starts its loop, so the loop begins only when this runs
             * after the enter range.
             */
            public final Object invoke() {
                switch (index) {
                    case 0:
                        ((Function1) done).invoke(new LevelOneState());
                        return Unit.INSTANCE;
                    case 1:
                        ((Function1) done).invoke(new LevelTwoState());
                        return Unit.INSTANCE;
                    case 2:
                        ((Function1) done).invoke(new LevelThreeState());
                        return Unit.INSTANCE;
                    case 3:
                        ((Function1) done).invoke(new LevelFourState());
                        return Unit.INSTANCE;
                    case 4:
                        ((Function1) done).invoke(new LevelFiveState());
                        return Unit.INSTANCE;
                    default:
                        throw null;
                }
            }
        }
    }

    /**
     * The constructor starts the level-one loop at once, so creating the state replaces whatever
     * the drawable was playing.
     */
    public final class LevelOneState implements CarState {
        public LevelOneState() {
            AppUtilsKt.playLoop(carLottieOf(WateringCarView.this), levelOneFrames[0], levelOneFrames[1], true);
        }

        /**
         * Moves between levels at once with no in-between animation; each new state starts its own
         * loop as it is built.
         */
        public void transitionTo(CarAction action, Function1<? super CarState, Unit> done) {
            switch (action) {
                case ToLevelTwo:
                    ((Function1) done).invoke(new LevelTwoState());
                    return;
                case ToLevelThree:
                    ((Function1) done).invoke(new LevelThreeState());
                    return;
                case ToLevelFour:
                    ((Function1) done).invoke(new LevelFourState());
                    return;
                case ToLevelFive:
                    ((Function1) done).invoke(new LevelFiveState());
                    return;
                case ToIdle:
                    // The exit sound plays at the start of the exit range, while the enter sound
                    // is delayed.
                    WateringCarView.this.getPlayWateringExitSound().invoke();
                    AppUtilsKt.playOnce(carLottieOf(WateringCarView.this), levelOneToIdleFrames[0], levelOneToIdleFrames[1], null, new Function0<Unit>() {
                        public final Unit invoke() {
                            ((Function1) done).invoke(new IdleState());
                            return Unit.INSTANCE;
                        }
                    });
                    return;
                // ToLevelOne lands here and returns this state, so the running loop continues
                // untouched.
                default:

                    ((Function1) done).invoke(this);
            }
        }
    }

    /**
     * Same pattern as LevelOneState, using the level-two loop and exit ranges.
     */
    public final class LevelTwoState implements CarState {
        public LevelTwoState() {
            AppUtilsKt.playLoop(carLottieOf(WateringCarView.this), levelTwoFrames[0], levelTwoFrames[1], true);
        }

        public void transitionTo(CarAction action, Function1<? super CarState, Unit> done) {
            switch (action) {
                case ToLevelOne:
                    ((Function1) done).invoke(new LevelOneState());
                    return;
                case ToLevelThree:
                    ((Function1) done).invoke(new LevelThreeState());
                    return;
                case ToLevelFour:
                    ((Function1) done).invoke(new LevelFourState());
                    return;
                case ToLevelFive:
                    ((Function1) done).invoke(new LevelFiveState());
                    return;
                case ToIdle:
                    WateringCarView.this.getPlayWateringExitSound().invoke();
                    AppUtilsKt.playOnce(carLottieOf(WateringCarView.this), levelTwoToIdleFrames[0], levelTwoToIdleFrames[1], null, new Function0<Unit>() {
                        public final Unit invoke() {
                            ((Function1) done).invoke(new IdleState());
                            return Unit.INSTANCE;
                        }
                    });
                    return;
                default:

                    ((Function1) done).invoke(this);
            }
        }
    }

    /**
     * Same pattern as LevelOneState, using the level-three ranges.
     */
    public final class LevelThreeState implements CarState {
        public LevelThreeState() {
            AppUtilsKt.playLoop(carLottieOf(WateringCarView.this), levelThreeFrames[0], levelThreeFrames[1], true);
        }

        public void transitionTo(CarAction action, Function1<? super CarState, Unit> done) {
            switch (action) {
                case ToLevelOne:
                    ((Function1) done).invoke(new LevelOneState());
                    return;
                case ToLevelTwo:
                    ((Function1) done).invoke(new LevelTwoState());
                    return;
                case ToLevelFour:
                    ((Function1) done).invoke(new LevelFourState());
                    return;
                case ToLevelFive:
                    ((Function1) done).invoke(new LevelFiveState());
                    return;
                case ToIdle:
                    WateringCarView.this.getPlayWateringExitSound().invoke();
                    AppUtilsKt.playOnce(carLottieOf(WateringCarView.this), levelThreeToIdleFrames[0], levelThreeToIdleFrames[1], null, new Function0<Unit>() {
                        public final Unit invoke() {
                            ((Function1) done).invoke(new IdleState());
                            return Unit.INSTANCE;
                        }
                    });
                    return;
                default:

                    ((Function1) done).invoke(this);
            }
        }
    }

    /**
     * Same pattern as LevelOneState, using the level-four ranges.
     */
    public final class LevelFourState implements CarState {
        public LevelFourState() {
            AppUtilsKt.playLoop(carLottieOf(WateringCarView.this), levelFourFrames[0], levelFourFrames[1], true);
        }

        public void transitionTo(CarAction action, Function1<? super CarState, Unit> done) {
            switch (action) {
                case ToLevelOne:
                    done.invoke(new LevelOneState());
                    return;
                case ToLevelTwo:
                    done.invoke(new LevelTwoState());
                    return;
                case ToLevelThree:
                    done.invoke(new LevelThreeState());
                    return;
                case ToLevelFive:
                    done.invoke(new LevelFiveState());
                    return;
                case ToIdle:
                    WateringCarView.this.getPlayWateringExitSound().invoke();
                    AppUtilsKt.playOnce(carLottieOf(WateringCarView.this), levelFourToIdleFrames[0], levelFourToIdleFrames[1], null, new Function0<Unit>() {
                        public final Unit invoke() {
                            done.invoke(new IdleState());
                            return Unit.INSTANCE;
                        }
                    });
                    return;
                default:

                    done.invoke(this);
            }
        }
    }

    /**
     * Same pattern as LevelOneState, using the level-five ranges.
     */
    public final class LevelFiveState implements CarState {
        public LevelFiveState() {
            AppUtilsKt.playLoop(carLottieOf(WateringCarView.this), levelFiveFrames[0], levelFiveFrames[1], true);
        }

        public void transitionTo(CarAction action, Function1<? super CarState, Unit> done) {
            switch (action) {
                case ToLevelOne:
                    done.invoke(new LevelOneState());
                    return;
                case ToLevelTwo:
                    done.invoke(new LevelTwoState());
                    return;
                case ToLevelThree:
                    done.invoke(new LevelThreeState());
                    return;
                case ToLevelFour:
                    done.invoke(new LevelFourState());
                    return;
                case ToIdle:
                    WateringCarView.this.getPlayWateringExitSound().invoke();
                    AppUtilsKt.playOnce(carLottieOf(WateringCarView.this), levelFiveToIdleFrames[0], levelFiveToIdleFrames[1], null, new Function0<Unit>() {
                        public final Unit invoke() {
                            done.invoke(new IdleState());
                            return Unit.INSTANCE;
                        }
                    });
                    return;
                default:

                    done.invoke(this);
            }
        }
    }

    // Default sound callback that does nothing
    public static final class NoOpAction extends Lambda implements Function0 {
        /**
         * The two shared defaults for the enter and exit sound properties, told apart only by
         * index.
         */
        public static final NoOpAction ENTER_SOUND = new NoOpAction(0);
        public static final NoOpAction EXIT_SOUND = new NoOpAction(1);

        private final int index;

        public NoOpAction(int index) {
            super(0);
            this.index = index;
        }

        public final Object invoke() {
            switch (index) {
                case 0:
                case 1:
                    return Unit.INSTANCE;
            }

            // Any index other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        float carY = (float) this.getCarY();
        // The saved count lets the finally block undo the translation even if drawing throws.
        int saveCount = canvas.save();
        // Shifts the car and the text down by carY; the text centre coordinates are therefore
        // relative to the top of the car.
        canvas.translate(0.0f, carY);
        try {
            getCarLottie().draw(canvas);
            // Drawn after the car so that the number sits on top of it.
            canvas.drawText(AppUtilsKt.toOneDecimalPlace(attention), getAttentionTextCenterX(), getAttentionTextBaselineY(), getTextPaint());
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }


    /**
     * Implementations must call done exactly once with the next state, or with themselves when
     * nothing changes; otherwise transitioning stays true and updateCarState ignores all later
     * requests.
     */
    public interface CarState {
        void transitionTo(CarAction action, Function1<? super CarState, Unit> done);
    }

    /**
     * updateCarState produces ToIdle when watering is off and one of the five levels otherwise.
     */
    public enum CarAction {
        ToIdle,
        ToLevelOne,
        ToLevelTwo,
        ToLevelThree,
        ToLevelFour,
        ToLevelFive
    }

    // Plays the enter sound after the given delay in milliseconds
    public final void scheduleEnterSound(long delay) {
        // Reads the enter-sound property when the timer fires, not when it is scheduled, so a
        // property set in between is the one that plays.
        Function0<Unit> action = new Function0<Unit>() {
            public Unit invoke() {
                WateringCarView.this.getPlayWateringEnterSound().invoke();
                return Unit.INSTANCE;
            }
        };
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Negative delays are clamped to 0, and the action is delivered on the Android main
        // thread.
        Disposable disposable = Observable.timer(Math.max(delay, 0L), unit).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(action));
        // Registered with disposables so that clearing it on detach drops timers that have not
        // fired yet.
        RxExtensionsKt.addAllTo(disposable, disposables);
    }

    // Uses a delay of 100 ms when bit 0 of the mask is set
    public static void scheduleWateringSoundDefault(WateringCarView view, long delay, int mask) {
        // With mask 1, 1 & 1 = 1 and the delay becomes 100 ms; with mask 0 the caller's delay
        // would be kept.
        if ((mask & 1) != 0) {
            delay = 100L;
        }

        view.scheduleEnterSound(delay);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize honours the parent's spec; with UNSPECIFIED the result is the car width by
        // the car height plus the car offset, so the car drawn below the shifted origin fits
        // inside the view.
        setMeasuredDimension(View.resolveSize((int) this.getCarWidth(), widthMeasureSpec), View.resolveSize(((int) this.getCarHeight()) + this.getCarY(), heightMeasureSpec));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the animation and removes its listeners so that no completion callback touches
        // the state machine after detach.
        LottieDrawable carLottie = getCarLottie();
        carLottie.cancelAnimation();
        carLottie.removeAllAnimatorListeners();
        // Disposes the pending enter-sound timers.
        disposables.clear();
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // Any drawable that names this view as its callback triggers a full redraw; in the code
        // here, only the car animation is registered.
        invalidate();
    }


}
