/*
 * One scored entry with label, rank, numeric score and top text.
 */
package tech.velvivan.focuscourse.report.data.model

data class Dimension(
    val label: String,
    val rank: String,
    val score: Double,
    val top: String
)
