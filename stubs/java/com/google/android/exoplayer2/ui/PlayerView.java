/*
 * Stand-in for ExoPlayer 2.10's PlayerView (not served from Maven Central): inflates the player
 * layout (exo_player_view, which the app overrides as it would the library's), shows the video on a
 * SurfaceView in exo_content_frame, and shows or hides its controller (exo_controller) on touch.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private final PlayerControlView controller;
    private Player player;
    private int resizeMode;
    private boolean useController = true;
    private boolean controllerHideOnTouch = true;

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.exo_player_view, this);
        ViewGroup contentFrame = findViewById(R.id.exo_content_frame);
        surfaceView = contentFrame == null ? null : new SurfaceView(context);
        if (contentFrame != null) {
            contentFrame.addView(surfaceView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        controller = findViewById(R.id.exo_controller);
    }

    public void setPlayer(Player player) {
        if (this.player instanceof SimpleExoPlayer) {
            ((SimpleExoPlayer) this.player).setVideoSurfaceView(null);
        }
        this.player = player;
        if (player instanceof SimpleExoPlayer && surfaceView != null) {
            ((SimpleExoPlayer) player).setVideoSurfaceView(surfaceView);
        }
        if (controller != null) {
            controller.setPlayer(player);
        }
    }

    public Player getPlayer() {
        return player;
    }

    /** One of AspectRatioFrameLayout's RESIZE_MODE_*: 0 fit, 3 fill, 4 zoom. */
    public void setResizeMode(int resizeMode) {
        // Only stored here. The library's PlayerView also passes the mode to its
        // AspectRatioFrameLayout content frame, and this stub has no such frame, so the video is
        // never fitted, filled or zoomed.
        this.resizeMode = resizeMode;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController && controller != null) {
            controller.hide();
        }
    }

    public boolean getUseController() {
        return useController;
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public boolean getControllerHideOnTouch() {
        return controllerHideOnTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!useController || controller == null || player == null || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (!controller.isVisible()) {
            controller.show();
        } else if (controllerHideOnTouch) {
            controller.hide();
        }
        return true;
    }
}
