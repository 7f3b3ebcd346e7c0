package training.schulte.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The number grid's view model as the training module registers it (the shipped class is absent;
 * the module builds it with no arguments). The numbers are tapped in order from 1: nextNumber is
 * the one to find (one past the last when the run is done), correct tells each tap's result, and
 * timeLeft, the score, starts at 100 and loses what consumeTime takes.
 */
class SchulteViewModel : ViewModel() {

    val nextNumber = MutableLiveData(1)

    val correct = MutableLiveData<Boolean>()

    val timeLeft = MutableLiveData(FULL_SCORE)

    val onTap: (Int) -> Unit = { number ->
        val next = nextNumber.value ?: 1
        correct.value = number == next
        if (number == next) {
            nextNumber.value = next + 1
        }
    }

    fun consumeTime(seconds: Int) {
        timeLeft.value = maxOf(0, (timeLeft.value ?: 0) - seconds)
    }

    companion object {
        const val FULL_SCORE = 100
    }
}
