/*
 * Links an animation to the tool sounds and the game stage. At start it picks a tool sound from
 * the activity's currentStage. At end it asks the activity to update the stage with the current
 * attention value.
 */
package app.lanriria.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.media.SoundPlayer;

import tech.velvivan.focuscourse.training.game.lanriria.LanriRiaGameActivity;

public final class ExcavateAnimListener extends AnimatorListenerAdapter {
  public final LanriRiaGameActivity activity;

  @Override
  public void onAnimationStart(Animator animation) {
      SoundPlayer.SoundResource sound;
      int stage = this.activity.currentStage;
      LanriRiaToolController toolController;
      // Stages 3 and 4 switch to and play the gold-suction sound, and stage 5 the excavate sound.
      // Any other stage changes no sound. switchTool must run first so the previous tool's stream
      // is stopped.
      if(stage != 3 && stage != 4) {
          if(stage == 5) {
              toolController = this.activity.getLanriRiaSound2();
              toolController.switchTool("EXCAVATE");
              sound = toolController.toolInfos.get("EXCAVATE");
              // If the map has no entry for the key, nothing is played.
              if(sound != null) {
                  toolController.play(sound, true);
              }
          }

      } else {
          toolController = this.activity.getLanriRiaSound2();
          toolController.switchTool("SUCTION_GOLD");
          sound = toolController.toolInfos.get("SUCTION_GOLD");
          if(sound != null) {
              toolController.play(sound, true);
          }
      }

  }

  @Override
  public void onAnimationEnd(Animator animation) {
      // Uses the attention value as it stands when the animation ends, not when it starts.
      LanriRiaGameActivity.updateStage ( this.activity, this.activity.attentionValue );
  }

  public ExcavateAnimListener(LanriRiaGameActivity activity) {
      super();
      this.activity = activity;
  }
}
