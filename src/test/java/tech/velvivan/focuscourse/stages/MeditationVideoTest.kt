/*
 * Plays the meditation video with its media reported as 600 000 ms long and a headband sending 20,
 * 40 and 60. It waits until the chart's first data set holds all three values. It then moves the
 * looper clock past the whole length, so the video ends, the backend's progress reaches course
 * 1001 and the screen's result is OK.
 */
package tech.velvivan.focuscourse.stages

import android.app.Activity
import android.content.Intent
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tech.velvivan.focuscourse.training.R
import tech.velvivan.focuscourse.training.video.MeditationVideoActivity
import java.util.concurrent.TimeUnit

/** A meditation video that plays at once shows its chart card, draws each attention value on it, and ends the stage with its record. */
class MeditationVideoTest : StagesTestBase() {
    @Test
    fun theMeditationChartHoldsTheAttentionReceived() {
        VideoPlayerTest.playableVideos(600_000)
        backend.addEvaluationCode("MEDITATE-1")
        val serialNo = registerEvaluatee(backend.baseUrl(), "MEDITATE-1")
        connectHeadband(20, 40, 60)
        val meditation = open(MeditationVideoActivity::class.java, Intent()
            .putExtra("EXTRA_VIDEO_URI", backend.baseUrl() + "files/evaluation/meditation.mp4")
            .putExtra("EXTRA_PLAY_IMMEDIATELY", true).putExtra("extra_training_type", 1)
            .putExtra("extra_evaluation_serial_no", serialNo).putExtra("extra_training_id", 1001L)
            .putExtra("extra_training_name", "冥想放松"))

        assertEquals(android.view.View.VISIBLE, meditation.findViewById<android.view.View>(R.id.layout_line_chart_card).visibility)
        val chart = meditation.findViewById<LineChart>(R.id.line_chart)
        // The first data set is read afresh on every call and each y value is cut to an Int, since
        // entries keep arriving while the loop runs.
        val charted = { chart.data.getDataSetByIndex(0).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y.toInt() } } }
        // The chart values are passed as seen, so a timeout message shows what was charted.
        runUntil(charted) { charted().containsAll(listOf(20, 40, 60)) }

        // Ten minutes of looper time covers the 600 000 ms length given to playableVideos, so
        // playback reaches its end.
        ShadowLooper.idleMainLooper(600, TimeUnit.SECONDS)
        runUntil { evaluationProgress(backend.baseUrl(), serialNo) == "meditation:1001" }
        assertEquals(Activity.RESULT_OK, shadowOf(meditation).resultCode)
    }
}
