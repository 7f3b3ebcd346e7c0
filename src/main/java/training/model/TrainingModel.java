package training.model;

import b0.k;

import java.util.List;

/**
 * Base for the grid trainings. currentIndex is mutable and is read by WordModel's callback, and
 * onComplete defaults to the shared no-op.
 */
public abstract class TrainingModel {

    public int currentIndex;
    public final b0.o.b.a<k> onComplete;

    public abstract GridSize getGridSize();

    public abstract List<String> getOriginCharacters();

    public abstract List<String> getShuffleCharacters();

    public TrainingModel() {
        this.onComplete = NoOpCallback.INSTANCE;
    }

    public b0.o.b.a<k> getOnComplete() {
        return this.onComplete;
    }

}
