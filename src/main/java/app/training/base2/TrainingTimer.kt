/*
 * Counts whole seconds on the main thread and publishes the results through LiveData. After start,
 * the first tick comes one second later. Each tick adds one to the elapsed count unless paused is
 * set. remainingTime then shows either the time left or the time elapsed, depending on
 * countingDown. stop cancels the MainScope, so a later start launches nothing.
 */
package app.training.base2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData as v
import kotlin.coroutines.CoroutineContext

class TrainingTimer(private val duration: Int, private val countDown: Boolean) : TrainingMarker,
    CoroutineScope {

    // coroutineContext
    private val coroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    // livedata
    @JvmField val remainingTime = v(duration)
    override fun getElapsedTime(): v<Int> = elapsedTime
    private val elapsedTime = v(0)

    // runtime property
    private var elapsedSeconds = 0
    /**
     * While set, ticks keep coming but the count is frozen, so it carries on from the same value
     * once cleared.
     */
    @JvmField var paused = false

    // the class task sets its duration once the user has chosen it
    @JvmField var totalTime = duration
    @JvmField var countingDown = countDown
    @JvmField val totalTimeData = v(duration)

    override fun start() {
        launch {
            if (!isActive) return@launch
            delay(1000)
            while (true) {
                if (!paused) {
                    elapsedSeconds++
                    elapsedTime.value = elapsedSeconds
                    // When counting down with totalTime 60, the value after 5 ticks is 55; when
                    // counting up it equals elapsedSeconds.
                    remainingTime.value = (if (countingDown) totalTime - elapsedSeconds else elapsedSeconds)
                }
                if (!isActive) return@launch
                delay(1000)
            }
        }
    }

    override fun stop() {
        coroutineScope.cancel()
    }
}
