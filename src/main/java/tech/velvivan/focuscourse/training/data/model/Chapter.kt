/*
 * Immutable value holding one chapter's text, attached resources, title and numeric type.
 */
package tech.velvivan.focuscourse.training.data.model

data class Chapter(
    val content: String,
    val id: Long,
    val resources: List<Resource>,
    val title: String,
    val type: Int
)
