package app.media;

import android.view.View;

import app.ViewIdConstants;

import tech.velvivan.base.media.FocusExoVideoPlayer;

import z.g.a.a.f1.d0_2;
import z.g.a.a.l0;
import z.g.a.a.n0;
import z.g.a.a.o0;
import z.g.a.a.v0;
import z.g.a.a.w;

/**
 * Only the play/ready callback has its own logic. All others forward to the o0 defaults.
 */
public final class PlayerEventListener implements n0.b {

  public final FocusExoVideoPlayer player;

  /**
   * Starts true, so a play event that arrives before any pause turns hide-on-touch on.
   */
  public boolean savedHideOnTouch;

  public PlayerEventListener(FocusExoVideoPlayer player) {
    this.player = player;
    savedHideOnTouch = true;
  }

  @Override
  public void a(int i) {
    o0.a(this, i);
  }

  @Override
  public void a(d0_2 trackGroups, z.g.a.a.h1.k trackSelections) {
    o0.a(this, trackGroups, trackSelections);
  }

  @Override
  public void a(l0 playbackParameters) {
    o0.a(this, playbackParameters);
  }

  @Override
  public void a(v0 timeline, Object manifest, int reason) {
    o0.a(this, timeline, manifest, reason);
  }

  @Override
  public void a(w error) {
    o0.a(this, error);
  }

  @Override
  public void a(boolean value) {
    o0.b(this, value);
  }

  @Override
  public void a(boolean playWhenReady, int playbackState) {
    // 3 is the ready state
    if (playbackState == 3) {
      View groupPaused = player._$_findCachedViewById(ViewIdConstants.group_paused);
      if (playWhenReady) {
        groupPaused.setVisibility(View.INVISIBLE);
        player.setControllerHideOnTouch(savedHideOnTouch);
      } else {
        // While paused, the controller must stay visible. The current setting is saved first so
        // resuming can restore it.
        groupPaused.setVisibility(View.VISIBLE);
        savedHideOnTouch = player.getControllerHideOnTouch();
        player.setControllerHideOnTouch(false);
      }
    }
  }

  @Override
  public void b(int i) {
    o0.b(this, i);
  }

  @Override
  public void b(boolean value) {
    o0.c(this, value);
  }

  @Override
  public void c() {
    o0.a(this);
  }

  @Override
  public void c(int i) {
    o0.c(this, i);
  }

  @Override
  public void c(boolean value) {
    o0.a(this, value);
  }

}
