/*
 * Read-only view of a training task: its lifecycle event stream, a started flag, and the state and
 * event enums.
 */
package app.training.base2;

import androidx.lifecycle.LiveData;

public interface TrainingStatus {
   LiveData<TrainingStatus.TaskEvent> getEvents();

   boolean isStarted();

   enum TaskState {
      IDLE,
      STARTED,
      PAUSED,
      DONE
   }

   enum TaskEvent {
      ON_START,
      ON_RESUME,
      ON_PAUSE,
      ON_END
   }
}
