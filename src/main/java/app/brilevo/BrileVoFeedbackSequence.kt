/*
 * Shows feedback: fades the image in, waits half a second, fades it out, then requests the next
 * question.
 */
package app.brilevo

import kotlinx.coroutines.delay
import tech.velvivan.focuscourse.training.dimension.color.BrileVoActivity

class BrileVoFeedbackSequence(private val activity: BrileVoActivity) {
    suspend fun start() {
        activity.ivFeedback.animate().alpha(1f)
        delay(500)
        activity.ivFeedback.animate().alpha(0f)
        activity.nextQuestion()
    }
}
