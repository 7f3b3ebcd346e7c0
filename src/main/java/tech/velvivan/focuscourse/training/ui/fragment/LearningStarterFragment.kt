/*
 * Shows the learning starter screen, whose button asks LearningCourseViewModel to load learning
 * courses while dropping rapid repeat taps. The primary action shows the intro message and runs
 * each time the view is created.
 */
package tech.velvivan.focuscourse.training.ui.fragment

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.BaseFragment
import tech.velvivan.focuscourse.training.R
import app.training.guide2.LearningCourseViewModel

class LearningStarterFragment : BaseFragment() {

    /**
     * Taken from the hosting activity's scope, so the same instance is shared with the activity's
     * other fragments and outlives this one.
     */
    private val viewModel by sharedViewModel<LearningCourseViewModel>()

    override fun isRetryEnabled() = true

    override fun getLayoutResId() = R.layout.training_fragment_learning_starter

    override fun getPrimaryAction() = ttsIntroAction

    private val ttsIntroAction: () -> Unit = { showMessageRes(R.string.training_questionnaire_intro_tts) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val directly = requireView().findViewById<View>(R.id.btn_learning_starter)
        directly.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore clicks that follow the previous one within a second
                if (currentTimeMillis - lastClickTime > 1000L) {
                    // The time is stored only for accepted clicks, so taps at 0, 800 and 1200 ms
                    // load twice: 800 is dropped and 1200 is measured from 0.
                    lastClickTime = currentTimeMillis
                    viewModel.loadLearningCourses()
                }
            }
        })
        getPrimaryAction().invoke()
    }
}
