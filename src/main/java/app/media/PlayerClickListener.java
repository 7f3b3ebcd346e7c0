/*
 * Click handler bound to one FocusExoVideoPlayer that resumes that player whenever the view it is
 * set on is clicked.
 */
package app.media;

import android.view.View;

import tech.velvivan.base.media.FocusExoVideoPlayer;

public final class PlayerClickListener implements View.OnClickListener {

  public final FocusExoVideoPlayer player;

  public PlayerClickListener(FocusExoVideoPlayer player) {
    this.player = player;
  }

  @Override
  public final void onClick(View view) {
    player.resume();
  }

}
