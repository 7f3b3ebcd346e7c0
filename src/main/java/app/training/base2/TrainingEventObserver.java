/*
 * One observer type for the task event LiveData, which TrainingBaseActivity.onCreate registers
 * twice with different modes. The target is cast to TrainingBaseActivity on every event.
 */
package app.training.base2;

import androidx.lifecycle.Observer;

/**
 * Observes training events; mode 0 drives the training timer, mode 1 forwards to the activity callbacks.
 */
public final class TrainingEventObserver<T> implements androidx.lifecycle.Observer {
    /**
     * Either 0 or 1. Any other value reaches throw null and raises a NullPointerException on the
     * first event.
     */
    public final int mode;
    public final Object target;

    @Override
    public final void onChanged(Object o) {
        int i = mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            TrainingStatus.TaskEvent event = (TrainingStatus.TaskEvent) o;
            // A null event is ignored in both modes.
            if (event != null) {
                // Activity mode: ON_START subscribes to the headband streams, ON_END tears them
                // down and uploads the record, and pause and resume only log.
                switch (event) {
                    case ON_START:
                        ((TrainingBaseActivity) target).startTraining();
                        break;
                    case ON_RESUME:
                        ((TrainingBaseActivity) target).logTrainingResumed();
                        break;
                    case ON_PAUSE:
                        ((TrainingBaseActivity) target).logTrainingPaused();
                        break;
                    case ON_END:
                        ((TrainingBaseActivity) target).endTraining();
                        break;
                    default:
                        break;
                }
            }
            return;
        }
        TrainingStatus.TaskEvent event = (TrainingStatus.TaskEvent) o;
        if (event != null) {
            switch (event) {
                case ON_START:
                    ((TrainingTimer) ((TrainingBaseActivity) target).getTrainingTimer()).start();
                    break;
                case ON_RESUME:
                    ((TrainingTimer) ((TrainingBaseActivity) target).getTrainingTimer()).paused = false;
                    break;
                case ON_PAUSE:
                    ((TrainingTimer) ((TrainingBaseActivity) target).getTrainingTimer()).paused = true;
                    break;
                case ON_END:
                    ((TrainingTimer) ((TrainingBaseActivity) target).getTrainingTimer()).stop();
                    break;
                default:
                    break;
            }
        }
    }

    public TrainingEventObserver(int i, Object o) {
        mode = i;
        target = o;
    }
}
