/*
 * Plays a course video in CourseVideoActivity under Robolectric after wearHeadband(), feeding
 * attention readings one per second of main-looper time. It checks that the low-focus reminder
 * does not start early, that its image crosses the screen and comes back to rest, and that once
 * the video's 30 s have run the session is DONE. It also checks that one record holding every
 * reading is uploaded for training id 9 and that the activity returns RESULT_OK.
 */
package tech.velvivan.focuscourse.video

import android.content.Intent
import android.os.Looper
import android.view.View
import app.di2.ViewIds
import app.navigation.NavigationManager
import app.training.base2.TrainingStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import tech.velvivan.focuscourse.AppTestBase
import tech.velvivan.focuscourse.preference.waitFor
import tech.velvivan.focuscourse.training.video.CourseVideoActivity
import java.time.Duration

/** A course video starts the session, slides the reminder in after 10 s of low focus, and at its end uploads the record. */
@Config(instrumentedPackages = ["app.training.base2"])
class CourseVideoTest : AppTestBase() {
    @Test
    fun aCourseVideoPlaysToItsEndWithTheReminderAfterLowFocusAndUploadsItsRecord() {
        // Every data source reports 30000 ms with no preparation delay, so playback ends once the
        // looper clock passes 30 s.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(30000, 0) }
        wearHeadband()
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseVideoActivity::class.java)
            .putExtra("EXTRA_VIDEO_URI", backend.baseUrl() + "files/evaluation/meditation.mp4")
            .putExtra("EXTRA_PLAY_IMMEDIATELY", true)
            .putExtra("extra_training_type", 2).putExtra("extra_training_id", 9L)
        val activity = Robolectric.buildActivity(CourseVideoActivity::class.java, intent).setup().get()
        waitFor { activity.trainingState == TrainingStatus.TaskState.STARTED }
        org.robolectric.shadows.ShadowChoreographer.setPaused(true) // animation frames follow the app's clock

        val image = activity.findViewById<View>(ViewIds.animation_image)
        val text = activity.findViewById<View>(ViewIds.text_reminder)
        assertTrue(text.right <= 0) // rests off the left edge
        // The 50 at second 0 keeps the low run from beginning there; nine readings of 20 follow, a
        // second apart.
        for (second in 0 until 10) {
            sendAttention(if (second == 0) 50.0 else 20.0)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        }
        // Ten readings in, nine of them low, the reminder has not started.
        assertFalse(activity.reminderAnimationStarted)
        sendAttention(20.0)
        // The tenth low reading starts it at once, with no clock advanced.
        assertTrue(activity.reminderAnimationStarted)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(image.x > 0 && image.x < (image.parent as View).width) // crossing the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Nine seconds after it started, the animation has ended and the image is back at
        // translation 0, where it rests.
        assertFalse(activity.reminderAnimationStarted)
        assertEquals(0f, image.translationX)

        // 10 + 4 + 5 + 12 = 31 s of looper time advanced since the readings began, past the 30 s
        // duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        waitFor { backend.trainingRecords(9).isNotEmpty() }
        assertEquals(TrainingStatus.TaskState.DONE, activity.trainingState)
        // 11 entries: one per sendAttention call above.
        assertEquals(11, backend.trainingRecords(9)[0].getAsJsonObject("eeg").getAsJsonArray("attentionData").size())
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(activity).resultCode)
    }
}
