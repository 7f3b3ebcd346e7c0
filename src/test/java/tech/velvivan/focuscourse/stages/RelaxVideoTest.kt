/*
 * Starts at the neural intro screen, follows its start button to the relax video, and plays it
 * while a headband sends 5, 50 and 90. It checks that the player's volume follows those values
 * while the chart collects them. It then runs the video to its end and checks the backend's
 * progress, the result code and the result dialog's text.
 */
package tech.velvivan.focuscourse.stages

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.di2.ViewIds
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import tech.velvivan.focuscourse.training.R
import tech.velvivan.focuscourse.training.ui.activity.NeuralIntroActivity
import tech.velvivan.focuscourse.training.video.RelaxVideoActivity

/**
 * The evaluation's meditation stage: the neural feedback intro opens the relax video, whose volume follows the
 * headband's attention while its chart collects it; at its end the record is uploaded and the evaluation moves on.
 */
class RelaxVideoTest : StagesTestBase() {
    @Test
    fun theRelaxVideoFollowsAttentionAndItsRecordMovesTheEvaluationOn() {
        VideoPlayerTest.playableVideos(600_000)
        backend.addEvaluationCode("RELAX-1")
        val serialNo = registerEvaluatee(backend.baseUrl(), "RELAX-1")
        connectHeadband(5, 50, 90)
        val intro = open(NeuralIntroActivity::class.java, Intent().putExtra("EXTRA_VIDEO_URI",
            backend.baseUrl() + "files/evaluation/meditation.mp4").putExtra("extra_training_type", 1)
            .putExtra("extra_evaluation_serial_no", serialNo).putExtra("extra_training_id", 1001L).putExtra("extra_training_name", "冥想放松"))

        intro.findViewById<android.view.View>(ViewIds.btn_neural_starter).performClick()
        val relaxIntent = shadowOf(intro).nextStartedActivity
        assertEquals(RelaxVideoActivity::class.java.name, relaxIntent.component!!.className)
        val relax = open(RelaxVideoActivity::class.java, relaxIntent)
        relax.findViewById<android.view.View>(ViewIds.iv_play_video_evaluation).performClick()

        val volumes = mutableListOf<Float>()
        // The volume is sampled on every pass. Samples before the first 0.1 are dropped, and both
        // 0.5 and 1.0 must appear after it.
        runUntil(volumes) { volumes.add(relax.player.player.volume); volumes.dropWhile { it != 0.1f }.containsAll(listOf(0.5f, 1.0f)) }
        val chart = relax.findViewById<LineChart>(R.id.line_chart).data.getDataSetByIndex(0)
        val charted = { (0 until chart.entryCount).map { chart.getEntryForIndex(it).y.toInt() } }
        // The volume samples are passed as seen, so a timeout also shows how the player's volume
        // moved.
        runUntil(volumes) { charted().containsAll(listOf(5, 50, 90)) }
        assertEquals(charted().size, chart.entryCount)

        // Ten minutes of looper time covers the 600 000 ms media length, so the video ends and the
        // record is uploaded.
        ShadowLooper.idleMainLooper(600, TimeUnit.SECONDS)
        runUntil { evaluationProgress(backend.baseUrl(), serialNo) == "meditation:1001" }
        assertEquals(Activity.RESULT_OK, shadowOf(relax).resultCode)
        val description = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_result_description).text.toString()
        // The description is the assertion's message, so a failure shows the whole text.
        assertTrue(description, description.startsWith("Lowest focus 5, relaxed for "))
    }
}
