/*
 * One question's answer: a nullable chosen option label and a timestamp offset.
 */
package tech.velvivan.focuscourse.evaluation.data.model

data class Answer(
    val questionId: Long,
    var optionLabel: String? = null,
    var timestampOffset: Int = 0
)
