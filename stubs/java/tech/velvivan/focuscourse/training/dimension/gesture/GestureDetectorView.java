package tech.velvivan.focuscourse.training.dimension.gesture;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.common.base.training.stage.gesture.Gesture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the view that recognises a hand gesture from the camera: neither camera nor
 * recogniser runs here. It names the gesture asked for, and detectGesture() reports that gesture
 * as recognised.
 */
public class GestureDetectorView extends TextView {
    private Gesture gestureMode;
    private Function0<Unit> onGestureDetect;

    public GestureDetectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureMode(Gesture gesture) {
        gestureMode = gesture;
        setText(gesture.name());
    }

    public Gesture getGestureMode() {
        return gestureMode;
    }

    public void setOnGestureDetectListener(Function0<Unit> listener) {
        onGestureDetect = listener;
    }

    /** Reports the gesture asked for as recognised. */
    public void detectGesture() {
        if (onGestureDetect != null) {
            onGestureDetect.invoke();
        }
    }

    /** The camera preview's animation: there is none here. */
    public void playAnimation() {
    }

    public void pauseAnimation() {
    }

    public void resetAnimation() {
    }
}
