package tech.velvivan.focuscourse.games

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import app.common.course.TrainingType
import e.a.b.a.evaluation.game.GameRouter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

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

fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()
