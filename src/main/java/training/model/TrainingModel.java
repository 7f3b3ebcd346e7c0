/*
 * Base for grid training exercises: subclasses supply the grid size and the original and shuffled
 * characters, currentIndex is a shared mutable position, and onComplete defaults to the shared
 * NoOpCallback.
 */
package training.model;

import kotlin.Unit;

import java.util.List;

public abstract class TrainingModel {

    public int currentIndex;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;

    public abstract GridSize getGridSize();

    public abstract List<String> getOriginCharacters();

    public abstract List<String> getShuffleCharacters();

    public TrainingModel() {
        this.onComplete = NoOpCallback.INSTANCE;
    }

    public kotlin.jvm.functions.Function0<kotlin.Unit> getOnComplete() {
        return this.onComplete;
    }

}
