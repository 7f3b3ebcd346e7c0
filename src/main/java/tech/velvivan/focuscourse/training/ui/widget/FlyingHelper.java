/*
 * Helper for a ConstraintLayout that slides its referenced views vertically out of sight and back.
 * updatePreLayout records the container, the helper's own vertical centre as the pivot, and the
 * window's visible frame. toggle animates the fraction property between 0 and 1, alternating
 * direction on each call. ObjectAnimator drives setFraction, which translates each referenced view
 * in proportion to the fraction. If toggle runs before any layout pass, the container is still
 * null, so only the fraction changes.
 */
package tech.velvivan.focuscourse.training.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.constraintlayout.widget.ConstraintHelper;

public final class FlyingHelper extends ConstraintHelper {
    public boolean reversed;
    public float fraction;
    public ConstraintLayout container;
    /**
     * Null until the first updatePreLayout; setFraction then uses 0 as the pivot.
     */
    public Float pivotY;
    public final Rect visibleFrame;

    // Set by ObjectAnimator through the "fraction" property
    @Keep
    private final void setFraction(float value) {
        this.fraction = value;
        ConstraintLayout localContainer = this.container;
        if (localContainer != null) {
            View[] views = getViews(localContainer);
            for (View view : views) {
                // Example: a view with top 100 and bottom 200 has centre 150; with pivot 300 it is
                // above, so offset is -200 and fraction 0.5 moves it up by 100; with pivot 100 and
                // a frame bottom of 1920, offset is 1820.
                int centerY = (view.getTop() + view.getBottom()) / 2;
                Float pivotValue = this.pivotY;
                float pivot = pivotValue != null ? pivotValue.floatValue() : 0.0F;
                // Views above the pivot fly off the top, the others below the visible frame
                int offset = (float) centerY < pivot ? -view.getBottom() : this.visibleFrame.bottom - view.getTop();
                view.setTranslationY(this.fraction * (float) offset);
            }
        }
    }

    @Override
    public void updatePreLayout(ConstraintLayout container) {
        super.updatePreLayout(container);
        this.container = container;
        int top = this.getTop();
        int bottom = this.getBottom();
        // The sum is halved by integer division before the conversion, so top 0 and bottom 301
        // give 150.0.
        this.pivotY = (float) ((bottom + top) / 2);
        this.getWindowVisibleDisplayFrame(this.visibleFrame);
    }

    public final void toggle() {
        ObjectAnimator animator;
        if (this.reversed) {
            animator = ObjectAnimator.ofFloat(this, "fraction", new float[]{1.0F, 0.0F});
        } else {
            animator = ObjectAnimator.ofFloat(this, "fraction", new float[]{0.0F, 1.0F});
        }

        animator.start();
        // The flag flips as soon as the animation starts, so a second toggle during a run starts
        // the opposite animation at once.
        this.reversed = !this.reversed;
    }

    public FlyingHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.visibleFrame = new Rect();
    }

    // Bits 2 and 4 of the mask select the defaults for attrs and defStyleAttr
    public FlyingHelper(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public FlyingHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public FlyingHelper(Context context) {
        this(context, null, 0, 6, null);
    }
}
