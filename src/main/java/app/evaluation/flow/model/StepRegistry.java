package app.evaluation.flow.model;

import java.util.ArrayList;

/**
 * Steps of the current evaluation, filled from the evaluation items response.
 */
public final class StepRegistry {
    /**
     * Shared by all callers: parseSteps clears and refills it, and restoreProgress searches it by
     * type.
     */
    public static final ArrayList<TrainingStep> steps = new ArrayList<>();
}
