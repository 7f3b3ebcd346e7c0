/*
 * Feedback values kept as strings, with rank the only nullable field.
 */
package tech.velvivan.focuscourse.report.data.model

data class NeuralFeedback(
    val attentionData: String,
    val bestValue: String,
    val fitness: String,
    val stamina: String,
    val suggest: String,
    val rank: String?,
    val timestampData: String
)
