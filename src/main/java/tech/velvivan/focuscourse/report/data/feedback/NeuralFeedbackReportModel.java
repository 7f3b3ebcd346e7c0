/*
 * Pairs the focus and relax NeuralFeedbackModel into the neural feedback part of an evaluation
 * report. Either may be null, and equality compares both.
 */
package tech.velvivan.focuscourse.report.data.feedback;

import kotlin.jvm.internal.Intrinsics;

public final class NeuralFeedbackReportModel {

    /**
     * 专注
     */
    public final NeuralFeedbackModel focus;
    /**
     * 放松
     */
    public final NeuralFeedbackModel relax;

    public NeuralFeedbackReportModel(NeuralFeedbackModel focus, NeuralFeedbackModel relax) {
        this.focus = focus;
        this.relax = relax;
    }

    public final boolean equals(Object object) {
        boolean result;
        if (this != object) {
            if (object instanceof NeuralFeedbackReportModel) {
                NeuralFeedbackReportModel other = (NeuralFeedbackReportModel) object;
                // Short-circuits: relax is compared only when focus already matches.
                if (Intrinsics.areEqual(this.focus, other.focus) && Intrinsics.areEqual(this.relax, other.relax)) {
                    result = true;
                    return result;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Returns focusHash * 31 + relaxHash, with null counted as 0. Example: a focus hash of 2 and a
     * relax hash of 3 give 65.
     */
    public final int hashCode() {
        NeuralFeedbackModel model = this.focus;
        int relaxHash = 0;
        int focusPart = (model != null ? model.hashCode() : 0) * 31;
        model = this.relax;
        if (model != null) {
            relaxHash = model.hashCode();
        }

        int result = focusPart + relaxHash;
        return result;
    }

    public final String toString() {
        return "NeuralFeedbackReportModel(focus=" + this.focus + ", relax=" + this.relax + ")";
    }
}
