/*
 * Stand-in for ExoPlayer 2.10's PlayerControlView (not served from Maven Central): inflates the
 * controller layout (exo_player_control_view, which the app overrides as it would the library's)
 * and shows or hides it.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerControlView extends FrameLayout {
    private Player player;

    public PlayerControlView(Context context, AttributeSet attrs, int defStyleAttr, AttributeSet playbackAttrs) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.exo_player_control_view, this);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void show() {
        if (!isVisible()) {
            setVisibility(VISIBLE);
        }
    }

    public void hide() {
        if (isVisible()) {
            setVisibility(GONE);
        }
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }
}
