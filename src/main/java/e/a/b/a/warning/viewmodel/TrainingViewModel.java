/*
 * ViewModel that keeps training screen state across configuration changes. Progress and the
 * low-focus count are observable LiveData values. The task and timer references are set after
 * construction through their setters.
 */
package e.a.b.a.warning.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import app.training.base2.TrainingStatus;
import app.training.base2.TrainingMarker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class TrainingViewModel extends ViewModel {
    public final MutableLiveData<Double> progress;
    public final MutableLiveData<Integer> lowFocusCount;
    /**
     * Null until setTrainingTask is called, so the getter can return null before then; the timer
     * field behaves the same way.
     */
    public TrainingStatus trainingTask;
    public TrainingMarker trainingTimer;

    public TrainingViewModel() {
        // Progress starts at Double.MIN_VALUE, the smallest positive double, not at zero.
        this.progress = new MutableLiveData<>(Double.MIN_VALUE);
        // Created without a value, so observers receive nothing until a count is first set.
        this.lowFocusCount = new MutableLiveData<>();
    }

    /**
     * Passing null throws an exception naming the parameter and leaves the current task unchanged.
     */
    public final void setTrainingTask(TrainingStatus trainingTask) {
        if (trainingTask == null) {
            Intrinsics.checkNotNullParameter(trainingTask, "trainingTask");
            throw null;
        }
        this.trainingTask = trainingTask;
    }

    /**
     * Passing null throws an exception naming the parameter and leaves the current timer
     * unchanged.
     */
    public final void setTrainingTimer(TrainingMarker trainingTimer) {
        if (trainingTimer == null) {
            Intrinsics.checkNotNullParameter(trainingTimer, "trainingTimer");
            throw null;
        }
        this.trainingTimer = trainingTimer;
    }

    public final MutableLiveData<Double> getProgress() {
        return this.progress;
    }

    public final MutableLiveData<Integer> getLowFocusCount() {
        return this.lowFocusCount;
    }

    public final TrainingStatus getTrainingTask() {
        return this.trainingTask;
    }

    public final TrainingMarker getTrainingTimer() {
        return this.trainingTimer;
    }
}
