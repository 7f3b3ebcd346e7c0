/*
 * Listener that reacts only to player state changes; every other callback is an empty override.
 * When the player reaches the ready state, it shows or hides the paused group of its
 * FocusExoVideoPlayer. It also toggles the controller's hide-on-touch flag, so the controller
 * stays on screen while paused and gets its earlier setting back on resume.
 */
package app.media;

import android.view.View;

import app.ViewIdConstants;

import tech.velvivan.base.media.FocusExoVideoPlayer;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlaybackException;

public final class PlayerEventListener implements Player.EventListener {

  public final FocusExoVideoPlayer player;

  /**
   * Holds the hide-on-touch value in effect before the last pause, restored when playback resumes.
   */
  public boolean savedHideOnTouch;

  public PlayerEventListener(FocusExoVideoPlayer player) {
    this.player = player;
    // Starts true so that a ready-and-playing event arriving before any pause turns hide-on-touch
    // on.
    savedHideOnTouch = true;
  }

  @Override
  public void onPositionDiscontinuity(int i) {
  }

  @Override
  public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
  }

  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
  }

  @Override
  public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
  }

  @Override
  public void onPlayerError(ExoPlaybackException error) {
  }

  @Override
  public void onLoadingChanged(boolean value) {
  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    // 3 is the ready state
    if (playbackState == 3) {
      View groupPaused = player.findViewCachedById(ViewIdConstants.group_paused);
      if (playWhenReady) {
        groupPaused.setVisibility(View.INVISIBLE);
        // Restores the value saved at the last pause.
        player.setControllerHideOnTouch(savedHideOnTouch);
      } else {
        groupPaused.setVisibility(View.VISIBLE);
        // Saved before being forced off, so a touch on the paused player doesn't hide the
        // controller.
        savedHideOnTouch = player.getControllerHideOnTouch();
        player.setControllerHideOnTouch(false);
      }
    }
  }

  @Override
  public void onRepeatModeChanged(int i) {
  }

  @Override
  public void onShuffleModeEnabledChanged(boolean value) {
  }

  @Override
  public void onSeekProcessed() {
  }

  @Override
  public void onPlaybackSuppressionReasonChanged(int i) {
  }

  @Override
  public void onIsPlayingChanged(boolean value) {
  }

}
