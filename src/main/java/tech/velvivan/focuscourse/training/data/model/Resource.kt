/*
 * Describes one media item by its url, type, size and duration.
 */
package tech.velvivan.focuscourse.training.data.model

data class Resource(
    val duration: Int,
    val size: Int,
    val type: Int,
    val url: String
)
