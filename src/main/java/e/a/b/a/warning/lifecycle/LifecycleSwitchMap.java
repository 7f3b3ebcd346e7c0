package e.a.b.a.warning.lifecycle;

import app.training.base2.TrainingStatus;

// Maps event ordinals to the case labels used by switches over TrainingStatus.TaskEvent.
public final class LifecycleSwitchMap {
    /**
     * Sized to every event, so events other than ON_RESUME and ON_PAUSE keep 0 and match no case
     * label.
     */
    public static final int[] $SwitchMap$app$focus$feature$training$task$TrainingStatus$Event = new int[TrainingStatus.TaskEvent.values().length];

    static {
        $SwitchMap$app$focus$feature$training$task$TrainingStatus$Event[TrainingStatus.TaskEvent.ON_RESUME.ordinal()] = 1;
        $SwitchMap$app$focus$feature$training$task$TrainingStatus$Event[TrainingStatus.TaskEvent.ON_PAUSE.ordinal()] = 2;
    }
}
