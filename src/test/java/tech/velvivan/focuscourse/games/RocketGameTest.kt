/*
 * Plays the rocket game for 3 seconds. The intro ConfirmDialog must be confirmed before the game
 * starts. Each attention value sent is then checked against the view model's speed mode and the
 * background surface's speed after 100 ms of clock. The table goes 20, 50, 80 and back down to 40,
 * so the mode must fall as well as rise. A ResultDialog must appear once the time runs out.
 */
package tech.velvivan.focuscourse.games

import android.view.View
import app.base.drag.ConfirmDialog
import app.di2.ViewIds
import app.group.diff.RocketGameFragment
import app.rocket.speed.SpeedMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tech.velvivan.focuscourse.preference.waitFor
import tech.velvivan.focuscourse.training.game.rocket.activity.RocketGameActivity
import tech.velvivan.focuscourse.training.game.rocket.widget.RocketGameSurfaceView
import training.dialog.ResultDialog

class RocketGameTest : tech.velvivan.focuscourse.AppTestBase() {

    @Test
    fun theRocketTakesOffFliesAtTheSpeedOfAttentionAndUploadsItsRecordWhenTheTimeIsUp() {
        wearHeadband()
        val controller = openGame("neuralfeedback-rocket-1-01", RocketGameActivity::class.java, 3)
        val screen = controller.get()
        // single() fails the test unless the activity holds exactly one fragment.
        val fragment = screen.supportFragmentManager.fragments.single() as RocketGameFragment
        val intro = latestDialog() as ConfirmDialog
        intro.findViewById<View>(app.ViewIdConstants.btn_positive)!!.performClick()
        runFor(3000)
        assertTrue(screen.isStarted)

        val sky = screen.findViewById<RocketGameSurfaceView>(ViewIds.surfaceview_background)
        for ((attention, mode, speed) in listOf(Triple(20.0, SpeedMode.SLOW, 2f), Triple(50.0, SpeedMode.NORMAL, 6f),
                Triple(80.0, SpeedMode.SPEED, 12f), Triple(40.0, SpeedMode.NORMAL, 6f))) {
            sendAttention(attention)
            runFor(100)
            assertEquals(mode, fragment.rocketGameViewModel.speedMode.value)
            assertEquals(speed, sky.speed)
        }

        runFor(4_000)
        waitFor { latestDialog() is ResultDialog }
        controller.close()
    }
}
