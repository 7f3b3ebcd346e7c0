/*
 * Holds one question with its options, display order and type codes.
 */
package tech.velvivan.focuscourse.training.data.model

/**
 * Only answer and subTypeName are declared nullable; options is a non-null list.
 */
data class QuestionInfo(
    val answer: String?,
    val firstType: Int,
    val firstTypeName: String,
    val id: Long,
    val lie: Boolean,
    val options: List<Option>,
    val showOrder: Int,
    val subType: Int,
    val subTypeName: String?,
    val title: String
)
