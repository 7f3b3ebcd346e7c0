/*
 * Groups a focus and a relax NeuralFeedback, both declared non-null.
 */
package tech.velvivan.focuscourse.report.data.model

data class NeuralFeedbackReport(
    val focus: NeuralFeedback,
    val relax: NeuralFeedback
)
