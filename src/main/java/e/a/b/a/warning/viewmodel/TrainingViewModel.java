package e.a.b.a.warning.viewmodel;

import b0.o.c.g;
import b0.o.c.k;

import app.training.base2.TrainingStatus;
import app.training.base2.TrainingMarker;

import y.m.f0_2;
import y.m.v;

public final class TrainingViewModel extends f0_2 {
    public final v<Double> progress;
    public final v<Integer> lowFocusCount;
    public TrainingStatus trainingTask;
    public TrainingMarker trainingTimer;

    public TrainingViewModel() {
        this.progress = new v<>(g.a);
        // Unlike progress, lowFocusCount starts with no value.
        this.lowFocusCount = new v<>();
    }

    /**
     * A null argument throws, so once a task is set the field never returns to null.
     */
    public final void setTrainingTask(TrainingStatus trainingTask) {
        if (trainingTask == null) {
            k.a("trainingTask");
            throw null;
        }
        this.trainingTask = trainingTask;
    }

    /**
     * Same rule as setTrainingTask: null throws and is never stored.
     */
    public final void setTrainingTimer(TrainingMarker trainingTimer) {
        if (trainingTimer == null) {
            k.a("trainingTimer");
            throw null;
        }
        this.trainingTimer = trainingTimer;
    }

    public final v<Double> getProgress() {
        return this.progress;
    }

    public final v<Integer> getLowFocusCount() {
        return this.lowFocusCount;
    }

    /**
     * Returns null until setTrainingTask has been called.
     */
    public final TrainingStatus getTrainingTask() {
        return this.trainingTask;
    }

    public final TrainingMarker getTrainingTimer() {
        return this.trainingTimer;
    }
}
