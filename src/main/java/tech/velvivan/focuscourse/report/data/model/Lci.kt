/*
 * Holds a content text, a judgment string and an integer score.
 */
package tech.velvivan.focuscourse.report.data.model

data class Lci(
    val content: String,
    val judgment: String,
    val score: Int
)
