/*
 * One labelled choice with its text and the integer score it carries.
 */
package tech.velvivan.focuscourse.training.data.model

data class Option(
    val content: String,
    val label: String,
    val score: Int
)
