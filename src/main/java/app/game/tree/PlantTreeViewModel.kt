/*
 * Pays out rewards on a timer whose interval shrinks as progress rises. startBindReward watches
 * progress only while the training task is started or resumed, and maps each value to an interval
 * through delayForProgress. Each tick calls onReward and then reschedules itself. Any other task
 * event detaches the observer and cancels the pending tick.
 */
package app.game.tree

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.training.base2.TrainingStatus
import app.training.base2.TrainingTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlantTreeViewModel : ViewModel() {

    val progress = MutableLiveData<Double>()

    /**
     * Maps progress to an interval in 10-point steps: 25 gives 3000 ms, and anything above 70
     * gives 500 ms.
     */
    fun delayForProgress(progress: Double): Long =
        when {
            progress <= 10 -> 4000L
            progress <= 20 -> 3500L
            progress <= 30 -> 3000L
            progress <= 40 -> 2500L
            progress <= 50 -> 2000L
            progress <= 60 -> 1500L
            progress <= 70 -> 1000L
            else -> 500L
        }

    fun startBindReward(lifecycleOwner: LifecycleOwner, trainingTask: TrainingTask, onReward: () -> Unit) {

        var job: Job? = null
        var delay: Long = 0
        var nextMs: Long = Long.MAX_VALUE

        fun startJob(newDelay: Long) {
            nextMs = System.currentTimeMillis() + newDelay
            job = viewModelScope.launch {
                while (true) {
                    delay(newDelay)
                    onReward()
                    // Reschedules with the interval current when the tick fires, so a longer
                    // interval set in the meantime takes effect here.
                    startJob(delay)
                    break
                }
            }
        }

        fun updateDelay(newDelay: Long) {
            if (delay == newDelay) return
            delay = newDelay

            val now = System.currentTimeMillis()
            val newNext = now + delay

            // Restarts only if the new interval would fire sooner than the pending tick. For
            // example, a 4000 ms tick set at T, then 2500 ms at T+1000, gives T+3500 < T+4000, so
            // it restarts.
            if (newNext < nextMs) {
                job?.cancel()
                startJob(delay)
            }
        }

        val progressObserver = Observer<Double> {
            updateDelay(delayForProgress(it))
        }

        fun observeProgress() {
            progress.observe(lifecycleOwner, progressObserver)
        }

        if (trainingTask.isStarted) {
            observeProgress()
        }

        trainingTask.events.observe(lifecycleOwner) {
            when (it) {

                null -> {}

                TrainingStatus.TaskEvent.ON_START,
                TrainingStatus.TaskEvent.ON_RESUME -> {
                    observeProgress()
                }

                else -> {
                    // Resetting delay and nextMs makes the next progress value restart the timer.
                    progress.removeObserver(progressObserver)
                    job?.cancel()
                    nextMs = Long.MAX_VALUE
                    delay = 0
                }
            }
        }
    }
}
