/*
 * Feedback body: text, contact phone and picture strings, all non-null.
 */
package tech.velvivan.focuscourse.preference.data.model

data class FeedbackRequest(
    val content: String,
    val contactPhone: String,
    val pictures: List<String>,
)
