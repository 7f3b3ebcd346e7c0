package app.group.diff

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.BaseFragment
import app.main.feature.training.sound.TrainingSoundPlayer
import app.rocket.game.RocketViewModel
import app.training.base2.TrainingBaseActivity
import app.training.base2.TrainingStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.velvivan.focuscourse.training.game.rocket.activity.RocketGameActivity

/**
 * Base of the rocket game screens (absent from the repository; written from the calls of
 * RocketGameFragment and RocketView): the session's sounds, the rocket view model, and the game
 * steps run on the host's task events.
 */
abstract class RocketGameBaseFragment : BaseFragment() {

    val audioEngine: TrainingSoundPlayer
        get() = (requireActivity() as TrainingBaseActivity).soundPlayer

    val rocketGameViewModel: RocketViewModel by viewModel()

    /** What RocketView starts once the rocket has taken off: the host's session. */
    fun getRocketGameViewModel2(): RocketGameActivity = requireActivity() as RocketGameActivity

    abstract fun startGame()
    abstract fun pauseGame()
    abstract fun resumeGame()
    abstract fun stopGame()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pause raised while ON_START is being handed out (the headband dialog) reaches this
        // observer in its place, so the first start or resume starts the game.
        var started = false
        (requireActivity() as TrainingBaseActivity).events.observe(viewLifecycleOwner, Observer {
            when (it) {
                TrainingStatus.TaskEvent.ON_START, TrainingStatus.TaskEvent.ON_RESUME -> if (started) resumeGame() else {
                    started = true
                    startGame()
                }
                TrainingStatus.TaskEvent.ON_PAUSE -> if (started) pauseGame()
                TrainingStatus.TaskEvent.ON_END -> stopGame()
                null -> {}
            }
        })
    }
}
