/*
 * The top-level immutable report: a name and a time as plain strings, plus the dimension part and
 * the neural feedback part. equals delegates to each nested model's equals, reaching the
 * DimensionModel items and the chart entry lists, so a difference anywhere in the tree makes
 * reports unequal.
 */
package tech.velvivan.focuscourse.report.data.feedback;

import kotlin.jvm.internal.Intrinsics;

public final class EvaluationReportModel {

    public final String name;
    /**
     * Kept exactly as given; nothing here parses or formats it.
     */
    public final String time;
    public final DimensionReportModel dimensionReportModel;
    public final NeuralFeedbackReportModel neuralFeedbackReport;

    public EvaluationReportModel(String name, String time, DimensionReportModel dimensionReportModel, NeuralFeedbackReportModel neuralFeedbackReport) {
        this.name = name;
        this.time = time;
        this.dimensionReportModel = dimensionReportModel;
        this.neuralFeedbackReport = neuralFeedbackReport;
    }


    public final NeuralFeedbackReportModel getNeuralFeedbackReport() {
        return this.neuralFeedbackReport;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof EvaluationReportModel) {
            EvaluationReportModel other = (EvaluationReportModel) o;
            return Intrinsics.areEqual((Object) this.name, (Object) other.name)
                    && Intrinsics.areEqual((Object) this.time, (Object) other.time)
                    && Intrinsics.areEqual(this.dimensionReportModel, other.dimensionReportModel)
                    && Intrinsics.areEqual(this.neuralFeedbackReport, other.neuralFeedbackReport);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null fields add 0, so a report with every field null hashes to 0.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (dimensionReportModel != null ? dimensionReportModel.hashCode() : 0);
        result = 31 * result + (neuralFeedbackReport != null ? neuralFeedbackReport.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EvaluationReportModel(name=" + this.name + ", time=" + this.time + ", dimensionReportModel=" + this.dimensionReportModel + ", neuralFeedbackReport=" + this.neuralFeedbackReport + ")";
    }
}
