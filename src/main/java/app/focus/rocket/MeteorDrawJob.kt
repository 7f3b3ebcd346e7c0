package app.focus.rocket

import kotlinx.coroutines.delay
import kotlin.random.Random
import tech.velvivan.focuscourse.training.game.rocket.widget.RocketGameSurfaceView

suspend fun meteorDrawJob(surfaceView: RocketGameSurfaceView){
        while (surfaceView.isGameRunning && surfaceView.isGameStarted()) {
            // Wait 10-20 s before the next meteor; while one is active, check again every second
            if (!surfaceView.meteorActive) {
                // nextInt's upper bound is exclusive, so the wait is 10 to 19 s. The loop
                // condition is only rechecked after the delay ends.
                delay(Random.nextInt(10, 20) * 1000L)
                surfaceView.meteorActive = true
            } else {
                delay(1000L)
            }
        }


}
