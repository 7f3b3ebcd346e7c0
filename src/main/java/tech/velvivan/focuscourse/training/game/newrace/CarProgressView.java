/*
 * Draws a vertical pill-shaped progress track with three car icons on it: the player's car at
 * progress and two others at leftCarProgress and rightCarProgress. All three are fractions from 0
 * at the bottom of the bar to 1 at the top. The setters clamp to that range and redraw only on
 * change, while onSizeChanged lays out the bar and outline around the horizontal center and then
 * derives the fill, which setProgress keeps in step. onDraw paints track, fill, outline and then
 * the cars. The three bitmaps are decoded in the constructor and recycled on detach.
 */
package tech.velvivan.focuscourse.training.game.newrace;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.util.AppUtilsKt;
import app.di2.ColorRes;
import app.di2.DrawableRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

import androidx.core.content.ContextCompat;
import kotlin.math.MathKt;

public final class CarProgressView extends View {

    /**
     * Bar bounds widened by half a stroke on every side, so the white stroke, which Android
     * centers on the shape edge, lies just outside barRect.
     */
    public final RectF outlineRect;

    /**
     * Track area in view pixels, twice horizontalInset wide; it stays empty until the first
     * onSizeChanged with a non-zero size.
     */
    public final RectF barRect;

    /**
     * Part of the bar above the player's car, painted in progressColor over the secondary-colored
     * track and recomputed by updateFillRect.
     */
    public final RectF fillRect;

    public final float horizontalInset;

    public final float strokeWidth;

    public final float verticalPadding;

    public final int barLength;

    public final Paint fillPaint;

    public final Paint strokePaint;

    public final Bitmap redCarBitmap;

    public final Bitmap greenCarBitmap;

    public final Bitmap defaultCarBitmap;

    public final int progressColor;

    public final int progressSecondaryColor;

    public final int defaultWidth;

    /**
     * Player's position on the bar in [0, 1]; unlike the two opponent values, which only place
     * icons, it also drives fillRect.
     */
    public float progress;

    public float leftCarProgress;

    public float rightCarProgress;

    public final float getProgress() {
        return this.progress;
    }

    public final void setProgress(float value) {
        value = RangesKt.coerceIn(value, 0.0F, 1.0F);
        // Equal values skip the refresh; otherwise the fill must be recomputed before
        // invalidating, because onDraw reads fillRect as it stands.
        if (this.progress != value) {
            this.progress = value;
            this.updateFillRect();
            this.invalidate();
        }

    }

    public final float getLeftCarProgress() {
        return this.leftCarProgress;
    }

    public final void setLeftCarProgress(float value) {
        // Clamping stores 1.4 as 1 and -0.2 as 0; only the icon position depends on this value, so
        // a redraw is enough.
        value = RangesKt.coerceIn(value, 0.0F, 1.0F);
        if (this.leftCarProgress != value) {
            this.leftCarProgress = value;
            this.invalidate();
        }

    }

    public final float getRightCarProgress() {
        return this.rightCarProgress;
    }

    public final void setRightCarProgress(float value) {
        value = RangesKt.coerceIn(value, 0.0F, 1.0F);
        if (this.rightCarProgress != value) {
            this.rightCarProgress = value;
            this.invalidate();
        }

    }

    public CarProgressView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public CarProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public CarProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.outlineRect = new RectF();
        this.barRect = new RectF();
        this.fillRect = new RectF();
        this.strokeWidth = AppUtilsKt.dpToPx(2.0F);
        this.barLength = AppUtilsKt.dpToPxInt(404.0F);
        this.defaultWidth = AppUtilsKt.dpToPxInt(80.0F);
        this.verticalPadding = AppUtilsKt.dpToPx(30.0F);
        this.horizontalInset = AppUtilsKt.dpToPx(6.0F);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded edges; the stroke paint gets
        // color -1, which is opaque white.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint = paint;
        paint = new Paint(1);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        this.strokePaint = paint;
        Resources resources = this.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, DrawableRes.training_ic_racing_car_red);
        this.redCarBitmap = bitmap;
        resources = this.getResources();
        bitmap = BitmapFactory.decodeResource(resources, DrawableRes.training_ic_racing_car_green);
        this.greenCarBitmap = bitmap;
        resources = this.getResources();
        bitmap = BitmapFactory.decodeResource(resources, DrawableRes.training_ic_racing_car_default);
        this.defaultCarBitmap = bitmap;
        this.progressColor = ContextCompat.getColor(context, ColorRes.training_colorRaceCarProgress);
        this.progressSecondaryColor = ContextCompat.getColor(context, ColorRes.training_colorRaceCarProgressSecondary);
    }

    // Applies the defaults for the arguments flagged in mask.
    public CarProgressView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 80 dp of width and a height of the bar plus padding above and below; at density
        // 1 that is 404 + 2 × 30 = 464 px.
        this.setMeasuredDimension(resolveSize(this.defaultWidth, widthMeasureSpec), resolveSize(MathKt.roundToInt((float)this.barLength + this.verticalPadding * (float)2),
                heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        // Zero sizes are ignored, leaving the previous rectangles in place. The bar is inset
        // vertically by stroke plus padding so that the outline and its stroke fit inside the
        // view. updateFillRect runs last because it copies the new barRect.
        if (w > 0 && h > 0) {
            float centerX = (float)w / (float)2;
            this.barRect.set(centerX - this.horizontalInset, this.strokeWidth + this.verticalPadding,
                    centerX + this.horizontalInset, (float) h - this.strokeWidth - this.verticalPadding);
            this.outlineRect.set(centerX - this.horizontalInset - this.strokeWidth / (float)2, this.strokeWidth / (float)2 + this.verticalPadding,
                    centerX + this.horizontalInset + this.strokeWidth / (float)2, (float) h - this.strokeWidth / (float)2 - this.verticalPadding);
            this.updateFillRect();
        }
    }

    public final void updateFillRect() {
        // Example: with a bar from y 32 to 432 (height 400) and progress 0.25, the fill bottom is
        // 0.75 × 400 + 32 = 332, so the fill covers the top three quarters and the car icon sits
        // at its lower edge.
        this.fillRect.left = this.barRect.left;
        this.fillRect.top = this.barRect.top;
        this.fillRect.right = this.barRect.right;
        // The fill reaches from the top of the bar down to the current progress position.
        this.fillRect.bottom = (1 - this.progress) * this.barRect.height() + this.barRect.top;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A corner radius of 999 is far larger than half the bar width, giving fully rounded ends.
        // The secondary track is painted first so the fill overdraws its upper part, and the
        // outline is stroked afterwards so it stays visible.
        if (this.getWidth() > 0 && this.getHeight() > 0) {
            this.fillPaint.setColor(this.progressSecondaryColor);
            canvas.drawRoundRect(this.barRect, 999.0F, 999.0F, this.fillPaint);
            this.fillPaint.setColor(this.progressColor);
            canvas.drawRoundRect(this.fillRect, 999.0F, 999.0F, this.fillPaint);
            canvas.drawRoundRect(this.outlineRect, 999.0F, 999.0F, this.strokePaint);
            // Cars are drawn in a fixed order, so where they overlap the green car covers the red
            // one and the default car covers both.
            this.drawCar(canvas, this.redCarBitmap, this.leftCarProgress);
            this.drawCar(canvas, this.greenCarBitmap, this.rightCarProgress);
            this.drawCar(canvas, this.defaultCarBitmap, this.progress);
        }
    }

    public final void drawCar(Canvas canvas, Bitmap bitmap, float progress) {
        // Centers the bitmap on the canvas horizontally and on the progress position vertically,
        // using the same formula as the fill bottom: progress 0 puts the icon center at the bar
        // bottom and 1 at its top.
        canvas.drawBitmap(bitmap, (float)canvas.getWidth() / (float)2 - (float)bitmap.getWidth() / (float)2,
                (1 - progress) * this.barRect.height() + this.barRect.top - (float)bitmap.getHeight() / (float)2, (Paint) null);
    }

    @Override
    public void onDetachedFromWindow() {
        // The view owns the three bitmaps it decoded and frees their pixel memory when it leaves
        // the window.
        super.onDetachedFromWindow();
        this.redCarBitmap.recycle();
        this.greenCarBitmap.recycle();
        this.defaultCarBitmap.recycle();
    }
}
