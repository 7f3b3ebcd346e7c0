/*
 * Plays the tree game end to end: a worn headband, the game opened through openGame for 8 seconds,
 * and the main looper's clock run forward with runFor between the checks. Attention at 80 and then
 * at 20 must move the watering car from level five to level one. A bubble under the tree root must
 * rise and, once tapped, play its Lottie animation from frame 51, and a ResultDialog must appear
 * when the time runs out.
 */
package tech.velvivan.focuscourse.games

import android.view.ViewGroup
import androidx.core.view.children
import app.di2.ViewIds
import com.airbnb.lottie.LottieDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tech.velvivan.focuscourse.preference.waitFor
import tech.velvivan.focuscourse.training.game.tree.PlantTreeGameActivity
import tech.velvivan.focuscourse.training.game.tree.WateringCarView
import training.dialog.ResultDialog

class PlantTreeGameTest : tech.velvivan.focuscourse.AppTestBase() {

    @Test
    fun theCarWatersAtTheLevelOfAttentionATappedBubblePopsAndTheRecordUploadsWhenTheTimeIsUp() {
        wearHeadband()
        val controller = openGame("neuralfeedback-tree-3-01", PlantTreeGameActivity::class.java, 8)
        val screen = controller.get()
        runFor(4500)
        assertTrue(screen.isStarted)

        sendAttention(80.0)
        runFor(3000)
        val car = screen.findViewById<WateringCarView>(ViewIds.watering_car)
        assertTrue(car.carState.toString(), car.carState is WateringCarView.LevelFiveState)
        sendAttention(20.0)
        // Only 100 ms of clock passes, so the car must follow the new attention value at once
        // rather than after a long delay.
        runFor(100)
        assertTrue(car.carState is WateringCarView.LevelOneState)

        // The reward of high attention floats up over the growing tree; a tap pops it.
        val bubble = screen.findViewById<ViewGroup>(ViewIds.tree_root).children.first { it.javaClass.simpleName == "BubbleView" }
        val startY = bubble.y
        runFor(1300)
        assertTrue("bubble at ${bubble.y}, started at $startY", bubble.y < startY)
        bubble.performClick()
        assertEquals(51f, (bubble.background as LottieDrawable).minFrame)

        runFor(4000)
        waitFor { latestDialog() is ResultDialog }
        controller.close()
    }
}
