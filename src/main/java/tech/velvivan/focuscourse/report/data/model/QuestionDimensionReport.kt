/*
 * Question and game Dimension lists, each with its own rank string, plus an Lci and suggestion.
 */
package tech.velvivan.focuscourse.report.data.model

data class QuestionDimensionReport(
    val dimensionSuggest: String,
    val gameDimension: List<Dimension>,
    val gameDimensionRank: String,
    val lci: Lci,
    val questionDimension: List<Dimension>,
    val questionDimensionRank: String
)
