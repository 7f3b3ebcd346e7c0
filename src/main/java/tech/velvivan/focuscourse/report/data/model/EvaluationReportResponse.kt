/*
 * Top-level report payload; every field is nullable, so either sub-report may be absent.
 */
package tech.velvivan.focuscourse.report.data.model

import com.google.gson.annotations.SerializedName

data class EvaluationReportResponse(
    val name: String?,
    val time: String?,
    @SerializedName("evaluationQuestionDimensionReport")
    val questionDimensionReport: QuestionDimensionReport?,
    @SerializedName("relaxFocusReport")
    val neuralFeedbackReport: NeuralFeedbackReport?
)
