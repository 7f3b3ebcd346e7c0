/*
 * Observer that maps task events onto every SoundPlayer's SoundPool. Resume and pause auto-resume
 * or auto-pause the pool's streams, and end releases the pool. ON_START and null events do
 * nothing.
 */
package app.training.base2;

import app.media.SoundPlayer;

import androidx.lifecycle.Observer;

public final class ResumePauseObserver implements Observer<TrainingStatus.TaskEvent> {
   public final SoundPlayer[] players;

   @Override
   public void onChanged(TrainingStatus.TaskEvent value) {
      TrainingStatus.TaskEvent event = value;
      if (event != null) {
         switch (event) {
            case ON_RESUME:
               for (SoundPlayer player : this.players) {
                  player.soundPool.autoResume();
               }
               break;
            case ON_PAUSE:
               for (SoundPlayer player : this.players) {
                  player.soundPool.autoPause();
               }
               break;
            case ON_END:
               for (SoundPlayer player : this.players) {
                  // A released SoundPool can no longer play, so ON_END has to be the last event
                  // this observer sees.
                  player.soundPool.release();
               }
               break;
            default:
               break;
         }
      }
   }

   public ResumePauseObserver(SoundPlayer[] players) {
      this.players = players;
   }
}
