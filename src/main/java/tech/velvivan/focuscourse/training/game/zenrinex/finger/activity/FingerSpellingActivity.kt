package tech.velvivan.focuscourse.training.game.zenrinex.finger.activity

import android.os.Bundle
import app.di2.LayoutIds
import app.training.base2.BaseGameActivity
import app.training.base2.TrainingTimer
import com.alibaba.android.arouter.facade.annotation.Route
import game.finger.viewmodel.FingerSpellingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The finger spelling game's host (the shipped class is absent): its navigation graph shows the
 * starter and then the game, which reads the word list this screen downloads from extra_doc_url.
 */
@Route(path = "/training/finger_spelling")
class FingerSpellingActivity : BaseGameActivity() {

    private val fingerSpellingViewModel: FingerSpellingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.training_activity_finger_spelling)
        val timer = getTrainingTimer() as TrainingTimer
        fingerSpellingViewModel.progress = timer.remainingTime
        fingerSpellingViewModel.timer = timer
        showLoadingDialog()
        fingerSpellingViewModel.fetchFingerSpelling(
            intent.getLongExtra("extra_training_id", 0),
            intent.getStringExtra("extra_doc_url") ?: "",
            intent.getBooleanExtra("extra_favourite", false)
        )
    }

    /** The last word is spelled: the game ends as when its time runs out. */
    fun retry() = onTimerFinished()

    /** The word list has arrived. */
    fun hideProgress() = hideLoadingDialog()
}
