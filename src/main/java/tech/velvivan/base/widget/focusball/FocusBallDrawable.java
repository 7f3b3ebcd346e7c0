/*
 * Draws a ball: a circle filled with a white-to-colour vertical gradient, with three scrolling
 * waves over it. setProgress sorts the value into one of four colour bands and animates the
 * gradient and wave one toward that band through setEvaluatedColor. It also passes progress/100 to
 * every wave as its fill fraction. The waves and the gradient paint are created lazily on first
 * use, through WaveFactory and GradientPaintFactory. setBounds passes its bounds to all three
 * waves.
 */
package tech.velvivan.base.widget.focusball;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;

import app.R;

import app.util.AppUtilsKt;

import tech.velvivan.base.widget.WaveDrawable;

import androidx.core.content.ContextCompat;

public final class FocusBallDrawable extends Drawable {

    /**
     * Four band colours, from index 0 for progress 0 or less up to index 3 for progress above the
     * high threshold.
     */
    public final int[] colors;
    /**
     * Colour for waves two and three: white with ratio 0.41 passed to withAlphaRatio.
     */
    public final int fadeColor;

    /**
     * Factory indices don't follow the field names: wave two uses configuration 2 and wave three
     * uses configuration 1.
     */
    public final Lazy waveOneDrawable$delegate = LazyKt.lazy(new WaveFactory(0, this));
    public final Lazy waveTwoDrawable$delegate = LazyKt.lazy(new WaveFactory(2, this));
    public final Lazy waveThreeDrawable$delegate = LazyKt.lazy(new WaveFactory(1, this));
    public final Lazy gradientPaint$delegate;

    /**
     * Colour the latest setProgress asked for. It changes at once, while evaluatedColor catches up
     * through the animation.
     */
    public int currentColor;
    /**
     * Colour currently on screen in the gradient and in wave one.
     */
    public int evaluatedColor;

    public FocusBallDrawable(@NonNull Context context) {
        super();

        final class GradientPaintFactory extends Lambda implements kotlin.jvm.functions.Function0 {
            GradientPaintFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setShader(createGradient(colors[0]));
                return paint;
            }
        }
        // The lazy reads colors only on first use, after the constructor has filled the array, so
        // creating it before colors is assigned does not matter.
        gradientPaint$delegate = LazyKt.lazy(new GradientPaintFactory());

        colors = new int[]{
                ContextCompat.getColor(context, R.color.base_focus_ball_none),
                ContextCompat.getColor(context, R.color.base_focus_ball_low),
                ContextCompat.getColor(context, R.color.base_focus_ball_middle),
                ContextCompat.getColor(context, R.color.base_focus_ball_high)
        };

        fadeColor = AppUtilsKt.withAlphaRatio(0xFFFFFFFF, 0.41f);
        currentColor = colors[0];
        evaluatedColor = colors[0];
    }

    public final void setProgress(int progress) {
        int expectColor;

        // The bands are: 0 or less, up to lowFocusThreshold(), up to highFocusThreshold(), then
        // above. The bands only make sense if the low threshold is no greater than the high one.
        if (progress <= 0) {
            expectColor = colors[0];
        } else if (progress <= AppUtilsKt.lowFocusThreshold()) {
            expectColor = colors[1];
        } else if (progress <= AppUtilsKt.highFocusThreshold()) {
            expectColor = colors[2];
        } else {
            expectColor = colors[3];
        }

        // A new animation starts only when the band changes, so repeated progress inside one band
        // starts nothing.
        if (currentColor != expectColor) {
            ObjectAnimator animator = ObjectAnimator.ofArgb(this, "evaluatedColor",
                    currentColor, expectColor);
            animator.setDuration(1000L);
            animator.start();
            currentColor = expectColor;
        }

        // Progress is treated as a percentage: 50 gives every wave a fill fraction of 0.5.
        getWaveOneDrawable().setProgress(progress / 100f);
        getWaveTwoDrawable().setProgress(progress / 100f);
        getWaveThreeDrawable().setProgress(progress / 100f);
    }

    @Keep
    @SuppressWarnings("unused")
    public final void setEvaluatedColor(int color) {
        // Only wave one follows the band colour. Waves two and three keep fadeColor.
        if (this.evaluatedColor != color) {
            this.evaluatedColor = color;
            getGradientPaint().setShader(createGradient(evaluatedColor));
            getWaveOneDrawable().setColor(evaluatedColor);
        }
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        getWaveOneDrawable().setBounds(left, top, right, bottom);
        getWaveTwoDrawable().setBounds(left, top, right, bottom);
        getWaveThreeDrawable().setBounds(left, top, right, bottom);
        // createGradient reads the bounds, so the shader is rebuilt here to match the new size.
        getGradientPaint().setShader(createGradient(evaluatedColor));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        float centerX = getBounds().exactCenterX();
        float centerY = getBounds().exactCenterY();
        // Radius is half the shorter side: bounds of 200 by 160 give 80.
        float radio = Math.min(getBounds().width(), getBounds().height()) / 2f;
        canvas.drawCircle(centerX, centerY, radio, getGradientPaint());

        // Wave one is drawn last, so the coloured wave sits over the two faded ones.
        getWaveTwoDrawable().draw(canvas);
        getWaveThreeDrawable().draw(canvas);
        getWaveOneDrawable().draw(canvas);
    }

    /**
     * Alpha and colour filter requests have no effect on this drawable.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    /**
     * Static accessor that WaveFactory uses to read fadeColor.
     */
    public static final int getFadeColor(FocusBallDrawable drawable) {
        return drawable.fadeColor;
    }

    public final LinearGradient createGradient(int color) {
        // The gradient runs top to bottom through the horizontal centre. It uses the bounds at the
        // moment of the call, and the shader is rebuilt when the colour or the bounds change.
        return new LinearGradient(getBounds().width() / 2f, 0, getBounds().width() / 2f, getBounds().height(),
                0xFFFFFFFF, color, Shader.TileMode.CLAMP);
    }

    private Paint getGradientPaint() {
        return (Paint) gradientPaint$delegate.getValue();
    }

    /**
     * Each getter builds its wave on the first call, so wave one takes whatever currentColor is at
     * that moment.
     */
    public final WaveDrawable getWaveOneDrawable() {
        return (WaveDrawable) waveOneDrawable$delegate.getValue();
    }

    public final WaveDrawable getWaveTwoDrawable() {
        return (WaveDrawable) waveTwoDrawable$delegate.getValue();
    }

    public final WaveDrawable getWaveThreeDrawable() {
        return (WaveDrawable) waveThreeDrawable$delegate.getValue();
    }
}
