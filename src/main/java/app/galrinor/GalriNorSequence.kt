/*
 * Runs a face-trial round. It flashes a face for two seconds, hides it, and waits half a second,
 * repeating until the activity's shared trial counter reaches two. It then shows one more face and
 * reveals the answer buttons. Because trialCount lives on the activity, a counter that is already
 * at two skips the flashing entirely.
 */
package app.galrinor

import android.view.View
import kotlinx.coroutines.delay
import tech.velvivan.focuscourse.training.dimension.face.GalriNorActivity

class GalriNorSequence(private val owner: GalriNorScopeAction) {
    suspend fun start() {
        val activity = owner.activity
        // Listeners are attached before the buttons are shown, so any tap goes to handleAnswer
        // with true or false.
        GalriNorActivity.getBtnPositive(activity).setOnClickListener { GalriNorActivity.handleAnswer(activity, true) }
        GalriNorActivity.getBtnNegative(activity).setOnClickListener { GalriNorActivity.handleAnswer(activity, false) }

        var trialCount = activity.trialCount

        // Flash faces until two trials have passed, then show the last one together with the answer buttons.
        while (trialCount < 2) {
            activity.ivFaceImage.setImageResource(GalriNorActivity.nextFaceResource(activity))
            activity.playSlideInAnimation()

            delay(2000)
            GalriNorActivity.hideFaceImage(activity)

            delay(500)
            trialCount = ++activity.trialCount
        }

        activity.ivFaceImage.setImageResource(GalriNorActivity.nextFaceResource(activity))
        activity.playSlideInAnimation()

        GalriNorActivity.getBtnPositive(activity).visibility = View.VISIBLE
        GalriNorActivity.getBtnNegative(activity).visibility = View.VISIBLE
        GalriNorActivity.getBtnPositive(activity).animate().alpha(1f).start()
        GalriNorActivity.getBtnNegative(activity).animate().alpha(1f).start()
    }
}
