package tech.velvivan.focuscourse.games

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import app.common.course.TrainingType
import app.navigation.NavigationManager
import e.a.b.a.evaluation.game.GameRouter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import tech.velvivan.focuscourse.preference.waitFor

/** Opens a game from its code as GameRouter routes it: a timed training of serial 7. */
fun <T : Activity> openGame(code: String, screen: Class<T>, seconds: Int): ActivityController<T> {
    // Animation frames come once per 16 ms of the app's clock, not at every turn of the looper.
    ShadowChoreographer.setPaused(true)
    GameRouter.startGame(GameRouter.findGame(code), TrainingType.TRAINING.ordinal, null, seconds, "7", 1L, "game",
        null, false, 2 or 64 or 128).navigation(RuntimeEnvironment.getApplication())
    val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    check(intent.component!!.className == screen.name) { intent.component!!.className }
    return Robolectric.buildActivity(screen, intent).setup()
}

/** Runs the app's clock on. */
fun runFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The headband's attention, as the headband sends it. */
fun sendAttention(value: Double) = NavigationManager.INSTANCE.headbandService.attentionStream.onNext(value)

fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

/**
 * A headband is found and worn (the native stand-in in contact, sending no attention of its own):
 * a session then starts and takes the attention the tests send.
 */
fun wearHeadband() {
    java.nio.file.Files.write(java.nio.file.Paths.get(System.getenv("FUSISDK_STUB_CONFIG")),
        "devices=F1EDU5A2B@aa:00:00:00:00:01@10.0.0.2\ncontact=0\nbattery=0.1\ninterval_ms=50\n".toByteArray())
    val headband = NavigationManager.INSTANCE.headbandService
    headband.searchHeadband("5a2b", { kotlin.Unit }, { kotlin.Unit }, { kotlin.Unit }, 5000)
    waitFor { headband.isConnected && headband.isWearing }
}

/** Game tests wear the headband; it is taken off again after each, before the app goes. */
abstract class GameTestBase : tech.velvivan.focuscourse.AppTestBase() {
    @org.junit.After
    fun takeOffHeadband() = NavigationManager.INSTANCE.headbandService.disconnect()
}
