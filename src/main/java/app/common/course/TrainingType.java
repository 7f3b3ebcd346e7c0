/*
 * Enumerates training kinds with codes 0 to 3 in declaration order; the constructor accepts
 * nameRes but does not store it.
 */
package app.common.course;

import app.CourseTypeRes;

public enum TrainingType {
    PROMOTE(0, CourseTypeRes.base_promote_training_type),
    EVALUATION(1, CourseTypeRes.base_evaluation_training_type),
    TRAINING(2, CourseTypeRes.base_training_training_type),
    NORMAL_CLASS(3, CourseTypeRes.base_normal_class_training_type);

    public final int code;

    TrainingType(int code, int nameRes) {
        this.code = code;
    }
}
