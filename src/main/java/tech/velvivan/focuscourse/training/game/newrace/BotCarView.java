/*
 * Shows a looping Lottie car animation whose image folder and animation file come from the
 * bot_position style attribute, read once in the constructor. That attribute picks a CarSide
 * entry, and the entry's pair goes to loadLottieResource with a CompositionLoadedAction callback.
 * The callback turns on endless repeat and scales the composition to the view width. Measurement
 * asks for a fixed 100 by 133 dp box, which the parent's measure specs can override.
 */
package tech.velvivan.focuscourse.training.game.newrace;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.util.AppUtilsKt;
import tech.velvivan.focuscourse.training.R.styleable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieComposition;

public final class BotCarView extends LottieAnimationView {

    /**
     * Desired width in pixels; onMeasure requests it and onLoaded divides it by the composition
     * width to get the scale.
     */
    public final int botWidth;

    public final int botHeight;

    public BotCarView(Context context) {
        this(context, null, 0, 6, null);
    }

    public BotCarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public BotCarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.botWidth = AppUtilsKt.dpToPxInt(100.0f);
        this.botHeight = AppUtilsKt.dpToPxInt(133.0f);
        // The styled array is recycled right after the single integer is read, since nothing else
        // from it is needed.
        TypedArray array = context.obtainStyledAttributes(attrs, styleable.BotCarView);
        final int configs = array.getInteger(styleable.BotCarView_bot_position, 0);
        array.recycle();
        // bot_position picks the enum by ordinal: 0 gives LEFT_CAR and 1 gives RIGHT_CAR, and a
        // missing attribute defaults to 0, so LEFT_CAR; any other value makes the array index
        // throw.
        final BotCarView.CarSide side = BotCarView.CarSide.values()[configs];
        AppUtilsKt.loadLottieResource(this, side.imagePath, side.animationPath, new CompositionLoadedAction());
    }

    // Applies the defaults for the arguments flagged in mask.
    public BotCarView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // The one-argument constructor passes mask 6, so attrs becomes null and defStyle 0; the
        // two-argument one passes 4, keeping attrs and defaulting only defStyle.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public final void startAnimation() {
        pauseAnimation();
    }

    public final void stopAnimation() {
        playAnimation();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the desired size unless the parent spec is exact, or is at-most and
        // smaller, in which case the spec size wins.
        this.setMeasuredDimension(resolveSize(this.botWidth, widthMeasureSpec), resolveSize(this.botHeight, heightMeasureSpec));
    }

    public enum CarSide {
        LEFT_CAR("images/new_car/left", "json/left_car.json"),
        RIGHT_CAR("images/new_car/right", "json/right_car.json");

        public final String imagePath;
        public final String animationPath;

        private CarSide(String imagePath, String animationPath) {
            this.imagePath = imagePath;
            this.animationPath = animationPath;
        }
    }

    final class CompositionLoadedAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p) {
            this.onLoaded((LottieComposition) p);
            return kotlin.Unit.INSTANCE;
        }

        public final void onLoaded(LottieComposition composition) {
            // A repeat count of -1 makes Lottie loop without end; with a 300 px wide view and a
            // 150 px wide composition the scale below is 2.
            BotCarView.this.setRepeatCount(-1);
            // Scale the animation so its width matches the view width.
            BotCarView.this.setScale((float) BotCarView.this.botWidth / composition.getBounds().width());
        }

        CompositionLoadedAction() {
            super(1);
        }
    }
}
