/*
 * Exercises FocusExoVideoPlayer inside a bare activity. It loads the meditation video from the
 * backend, caches the file under the external cache directory, and reports start, pause, resume
 * and end through its four callbacks in that order. The companion's playableVideos is also used by
 * the stage tests: it gives every media source the chosen length.
 */
package tech.velvivan.focuscourse.stages

import android.app.Activity
import android.net.Uri
import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import tech.velvivan.base.media.FocusExoVideoPlayer
import tech.velvivan.focuscourse.AppTestBase
import tech.velvivan.focuscourse.preference.waitFor
import java.io.File
import java.util.concurrent.TimeUnit

/** The app's video player plays a video the backend serves: cached first, then started, paused, resumed and ended. */
class VideoPlayerTest : AppTestBase() {
    @Test
    fun aServedVideoIsCachedThenPlaysToItsEnd() {
        playableVideos()
        // Storage is marked mounted before the player gets the video, which it caches under the
        // external cache directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = FocusExoVideoPlayer(activity)
        activity.setContentView(player)
        val events = mutableListOf<String>()
        player.setPlaybackCallbacks({ events.add("start") }, { events.add("resume") }, { events.add("pause") }, { events.add("end") })

        player.onMediaReady(Uri.parse(backend.baseUrl() + "files/evaluation/meditation.mp4"), true, true, true, 0L)
        // Only start has been reported at this point, so the list holds exactly that one event.
        waitFor { events.isNotEmpty() }
        assertEquals(listOf("start"), events)
        // single() requires exactly one file in the video cache directory, and its length must
        // equal the bundled resource's size.
        val cached = File(activity.externalCacheDir, "video").listFiles()!!.single()
        assertEquals(javaClass.getResource("/files/evaluation/meditation.mp4")!!.readBytes().size.toLong(), cached.length())

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // One second into the 3000 ms medium, about two seconds remain, so the minutes read 00 and
        // the seconds 1 or 2.
        assertEquals("00", player.timeRemaining!!.first)
        assertTrue(player.timeRemaining!!.second.toInt() in 1..2)
        player.setVolume(0.5f)
        assertEquals(0.5f, player.player.volume)
        player.pause()
        player.resume()
        // Three more seconds pass the remaining time, so end follows the pause and resume events.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(listOf("start", "pause", "resume", "end"), events)
        // Having played to its end, the position is at least the 3000 ms length.
        assertTrue(player.contentPosition >= 3000)
    }

    companion object {
        /** Robolectric's MediaPlayer plays any source as a medium of the length that is ready at once. */
        fun playableVideos(millis: Int = 3000) = ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(millis, 0) }
    }
}
