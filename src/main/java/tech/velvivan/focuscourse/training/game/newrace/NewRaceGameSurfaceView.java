/*
 * Renders a vertically scrolling road background with a finish line on a surface. initGame decodes
 * the bitmaps at a size suited to the view and places the source window at the bottom of the
 * background. prepareGame draws one still frame. Each drawFrame call shifts the window up by the
 * given distance inside ScrollDrawAction, wrapping round the background so it loops. After
 * onGameEnded, frames move a second copy of the finish-line bitmap down from above the screen, and
 * the base class's onGameEnded is called only once that copy reaches carStopOffset. initGame must
 * run before the drawing methods, since it creates the bitmaps they use.
 */
package tech.velvivan.focuscourse.training.game.newrace;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import app.util.AppUtilsKt;
import app.di2.DrawableRes;
import app.training.base2.BaseGameSurfaceView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.math.MathKt;

import com.orhanobut.logger.Logger;

public final class NewRaceGameSurfaceView extends BaseGameSurfaceView {

    /**
     * Y of the finish line drawn after the game ends; it starts 56 dp above the top edge and grows
     * by each frame's scroll distance until it reaches carStopOffset.
     */
    public float finalLineOffset;

    /**
     * Gap in pixels between the first finish line's bottom edge and the view's bottom edge when
     * initGame sets finalLineY.
     */
    public final float finalLineTravel;

    public final float carStopOffset;

    public final float finalLineX;

    /**
     * Top of the first finish line; moved down each frame until it passes the canvas bottom, after
     * which it is neither drawn nor moved.
     */
    public float finalLineY;

    public Bitmap backgroundBitmap;

    public Bitmap finalLineBitmap;

    public final Rect backgroundDst;

    /**
     * Window into the background bitmap, one view height tall, whose top moves upward during play;
     * it can go negative before being wrapped.
     */
    public final Rect backgroundSrc;

    public Rect scrollSrc;

    public Rect scrollDst;

    public float speed;

    public boolean carVisible;

    public NewRaceGameSurfaceView(Context context) {
        this(context, null, 0, 6, null);
    }

    public NewRaceGameSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public NewRaceGameSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.finalLineOffset = -AppUtilsKt.dpToPx(56.0F);
        this.finalLineTravel = AppUtilsKt.dpToPx(360.0F);
        this.carStopOffset = AppUtilsKt.dpToPx(160.0F);
        this.finalLineX = AppUtilsKt.dpToPx(248.0F);
        this.backgroundDst = new Rect();
        this.backgroundSrc = new Rect();
        this.scrollSrc = new Rect();
        this.scrollDst = new Rect();
    }

    // Applies the defaults for the arguments flagged in mask.
    public NewRaceGameSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void initGame() {
        int backgroundRes = DrawableRes.training_img_new_racing_car_background;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        // ARGB_4444 uses half the memory per pixel of ARGB_8888, at the cost of color depth.
        options.inPreferredConfig = Bitmap.Config.ARGB_4444;
        Context context = this.getContext();
        int reqWidth = this.getWidth();
        int reqHeight = this.getHeight();
        // Read the bitmap bounds first to pick a sample size that fits the view.
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        int inSampleSize = 1;
        boundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), backgroundRes, boundsOptions);
        // The sample size doubles while both halved dimensions still exceed the view. For example,
        // a 4320 × 7680 image for a 1080 × 1920 view gives halves of 2160 × 3840, so 2 passes; 4
        // fails because 1080 is not above 1080, so the image decodes at 2160 × 3840.
        if (boundsOptions.outWidth > reqWidth || boundsOptions.outHeight > reqHeight) {
            int halfWidth = boundsOptions.outWidth / 2;
            int halfHeight = boundsOptions.outHeight / 2;

            for (; halfWidth / inSampleSize > reqWidth && halfHeight / inSampleSize > reqHeight; inSampleSize *= 2) {
                ;
            }
        }

        options.inSampleSize = inSampleSize;
        this.backgroundBitmap = BitmapFactory.decodeResource(this.getResources(), backgroundRes, options);
        this.finalLineBitmap = BitmapFactory.decodeResource(this.getResources(), DrawableRes.training_img_race_final_line);
        this.backgroundDst.set(0, 0, this.getWidth(), this.getHeight());
        // The source window starts at the bottom rows of the background, one view height tall and
        // the full bitmap width.
        this.backgroundSrc.set(0, this.backgroundBitmap.getHeight() - this.getHeight(), this.backgroundBitmap.getWidth(), this.backgroundBitmap.getHeight());
        // Puts the line's bottom edge finalLineTravel above the view's bottom edge; a negative
        // result means the line starts above the top.
        this.finalLineY = (float)this.getHeight() - (this.finalLineBitmap.getHeight() + this.finalLineTravel);
    }

    @Override
    public void prepareGame() {
        SurfaceHolder holder = this.getHolder();
        if (holder != null) {
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                try {
                    canvas.drawBitmap(this.backgroundBitmap, this.backgroundSrc, this.backgroundDst, null);
                    if (this.finalLineY < canvas.getHeight()) {
                        canvas.drawBitmap(this.finalLineBitmap, this.finalLineX, this.finalLineY, null);
                    }
                } catch (Exception e) {
                    Object[] args = new Object[0];
                    Logger.e(e, "SurfaceHolder invokeDrawAction", args);
                } finally {
                    // Posting in finally releases the locked canvas even when drawing throws; the
                    // exception is only logged.
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    @Override
    public void drawFrame(int speed) {
        SurfaceHolder holder = this.getHolder();
        // The int speed is used directly as the number of pixels that the background and finish
        // lines move in this frame.
        AppUtilsKt.canvasAction(holder, new ScrollDrawAction(speed));
    }

    @Override
    public void onGameEnded() {
        // The base onGameEnded is not called here; this only starts the closing sequence, and
        // ScrollDrawAction calls the base method once that sequence has finished.
        this.carVisible = true;
    }

    @Override
    public float getSpeed() {
        return this.speed;
    }

    @Override
    public void setSpeed(float speed) {
        // Scales by 25 and rounds, so 0.6 becomes 15.0; getSpeed returns this scaled value, not
        // the argument.
        this.speed = 0.0F + (float)MathKt.roundToInt(speed * (float)25);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.backgroundBitmap.recycle();
        this.finalLineBitmap.recycle();
    }

    final class ScrollDrawAction extends Lambda implements Function1 {

        /**
         * Pixels to scroll in this one frame, taken from drawFrame's argument.
         */
        private final int scrollDistance;

        @Override
        public Object invoke(Object p) {
            this.draw((Canvas) p);
            return kotlin.Unit.INSTANCE;
        }

        public final void draw(Canvas canvas) {
            NewRaceGameSurfaceView view = NewRaceGameSurfaceView.this;
            Rect src = view.backgroundSrc;
            // Moving the source window up by the frame's distance makes the road appear to move
            // down on screen.
            src.top -= this.scrollDistance;
            src.bottom -= this.scrollDistance;
            Bitmap bitmap;
            Rect from;
            Rect to;
            // Wrap example: with a 5000 px tall background and top at -300, bitmap rows 4700 to
            // 5000 fill screen rows 0 to 300, and rows 0 to canvas height minus 300 fill the rest.
            if (src.top < 0) {
                // The visible window crosses the top of the background: draw its tail first, then its head.
                view.scrollSrc.set(src.left, view.backgroundBitmap.getHeight() + src.top, src.right, view.backgroundBitmap.getHeight());
                view.scrollDst.set(view.backgroundDst.left, 0, view.backgroundDst.right, -src.top);
                canvas.drawBitmap(view.backgroundBitmap, view.scrollSrc, view.scrollDst, null);
                view.scrollSrc.set(src.left, 0, src.right, canvas.getHeight() + src.top);
                view.scrollDst.set(view.backgroundDst.left, -src.top, view.backgroundDst.right, canvas.getHeight());
                bitmap = view.backgroundBitmap;
                from = view.scrollSrc;
                to = view.scrollDst;
            } else {
                bitmap = view.backgroundBitmap;
                from = view.backgroundSrc;
                to = view.backgroundDst;
            }
            canvas.drawBitmap(bitmap, from, to, null);

            // Once the window lies wholly above the bitmap, it is shifted down by the bitmap
            // height. With a 5000 px background and a 1920 px canvas, a top of -1930 becomes 3070
            // and the bottom 4990, so later frames take the plain path again.
            if (src.top <= -canvas.getHeight()) {
                src.top = view.backgroundBitmap.getHeight() + src.top;
                src.bottom = canvas.getHeight() + src.top;
            }

            // finalLineY is advanced before drawing so the line moves at the same rate as the
            // background; it stops updating once it is below the canvas.
            if (view.finalLineY < (float)canvas.getHeight()) {
                view.finalLineY += (float)this.scrollDistance;
                canvas.drawBitmap(view.finalLineBitmap, view.finalLineX, view.finalLineY, null);
            }

            // Closing sequence: the finish-line bitmap is drawn at finalLineOffset and moved down
            // each frame, and every frame from the one where it has reached carStopOffset calls
            // the base onGameEnded.
            if (view.carVisible) {
                canvas.drawBitmap(view.finalLineBitmap, view.finalLineX, view.finalLineOffset, null);
                if (view.finalLineOffset < view.carStopOffset) {
                    view.finalLineOffset = view.finalLineOffset + this.scrollDistance;
                } else {
                    NewRaceGameSurfaceView.super.onGameEnded();
                }
            }

        }

        ScrollDrawAction(int scrollDistance) {
            super(1);
            this.scrollDistance = scrollDistance;
        }
    }
}
