/*
 * Integer item type codes that parseSteps matches against each item's "type" field.
 */
package app.evaluation.flow;

public enum StageType {

    QUESTIONS(1),

    DIMENSION(3),

    MEDITATION(5),

    NEURAL_FEEDBACK(7);

    public final int code;

    StageType(int code) {
        this.code = code;
    }
}
