/*
 * State machine for one training session. IDLE moves to STARTED, STARTED and PAUSED switch back
 * and forth, and either can move to DONE. Each real transition posts the matching TaskEvent on the
 * LiveData, and calls that don't fit the current state change nothing and post nothing. User pause
 * and resume also set userPaused, which the automatic resume respects.
 */
package app.training.base2;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import com.orhanobut.logger.Logger;

public final class TrainingTask implements TrainingStatus {
   /**
    * Every post uses setValue, so each state-changing method must be called on the main thread.
    */
   public final MutableLiveData<TrainingStatus.TaskEvent> events = new MutableLiveData<>();
   // Set while the user paused the task; blocks the automatic resume
   public boolean userPaused;
   public TrainingStatus.TaskState state;

   public TrainingTask() {
      this.state = TrainingStatus.TaskState.IDLE;
   }

   public void pauseTask() {
      Logger.d("TrainingTask, autoPause");
      if (this.state == TrainingStatus.TaskState.STARTED) {
         this.setState(TrainingStatus.TaskState.PAUSED);
         this.events.setValue(TrainingStatus.TaskEvent.ON_PAUSE);
      }

   }

   public void resumeTask() {
      Logger.d("TrainingTask, autoResume");
      // While userPaused is set, an automatic resume leaves the task PAUSED and posts nothing.
      if (!this.userPaused && this.state == TrainingStatus.TaskState.PAUSED) {
         this.setState(TrainingStatus.TaskState.STARTED);
         this.events.setValue(TrainingStatus.TaskEvent.ON_RESUME);
      }

   }

   @Override
   public LiveData getEvents() {
      return this.events;
   }

   @Override
   public boolean isStarted() {
      return this.state == TrainingStatus.TaskState.STARTED;
   }

   public void setState(TrainingStatus.TaskState state) {
      if (state == null) {
         Intrinsics.checkNotNullParameter(state, "<set-?>");
         throw null;
      }
      this.state = state;
   }

   public void finishTask() {
      Logger.d("TrainingTask, finishTrainingTask");
      TrainingStatus.TaskState state = this.state;
      // Finishing from IDLE or after DONE does nothing, so ON_END is posted at most once.
      if (state == TrainingStatus.TaskState.STARTED || state == TrainingStatus.TaskState.PAUSED) {
         this.setState(TrainingStatus.TaskState.DONE);
         this.events.setValue(TrainingStatus.TaskEvent.ON_END);
      }

   }

   public void pauseTraining() {
      Logger.d("TrainingTask, pauseTrainingTask");
      // The flag is set even when the task is not STARTED, so later automatic resumes stay blocked
      // until resumeTraining clears it.
      this.userPaused = true;
      this.pauseTask();
   }

   public void resumeTraining() {
      Logger.d("TrainingTask, resumeTrainingTask");
      // The flag is cleared before resumeTask runs, otherwise resumeTask would still see the user
      // pause and refuse.
      this.userPaused = false;
      this.resumeTask();
   }

   public void startTask() {
      Logger.d("TrainingTask, startTrainingTask");
      if (this.state == TrainingStatus.TaskState.IDLE) {
         this.setState(TrainingStatus.TaskState.STARTED);
         this.events.setValue(TrainingStatus.TaskEvent.ON_START);
      }

   }
}
