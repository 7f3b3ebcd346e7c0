/*
 * Shows feedback: fades the image in, waits half a second without blocking the thread, fades it
 * out, then shuffles in another question.
 */
package app.brilevo

import kotlinx.coroutines.delay
import tech.velvivan.focuscourse.training.dimension.color.RedBlueActivity

class RedBlueFeedbackSequence(private val activity: RedBlueActivity) {
    suspend fun start() {
        activity.feedbackImage.animate().alpha(1f)
        delay(500)
        activity.feedbackImage.animate().alpha(0f)
        activity.shuffleQuestion()
    }
}
