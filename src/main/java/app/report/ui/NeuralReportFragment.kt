/*
 * Shows the report's neural feedback for the relax and focus states: each report emission from the
 * activity-shared view model passes whichever of the two data sets is present to its own feedback
 * widget.
 */
package app.report.ui

import android.os.Bundle
import android.view.View
import app.preference.di.LayoutIds
import app.preference.di.ViewIds
import tech.velvivan.focuscourse.report.base.BaseReportFragment
import tech.velvivan.focuscourse.report.base.BaseViewModel
import report.viewmodel.EvaluationReportViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.velvivan.focuscourse.report.widget.NeuralFeedbackView

class NeuralReportFragment : BaseReportFragment() {
    // Shared with the host activity
    private val viewModel by sharedViewModel<EvaluationReportViewModel>()

    override fun getViewModel(): BaseViewModel? = viewModel

    override fun getLayoutResId(): Int = LayoutIds.report_fragment_neural

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.report.observe(viewLifecycleOwner) { report ->
            report.neuralFeedbackReport?.relax?.let {
                requireView().findViewById<NeuralFeedbackView>(ViewIds.neural_feedback_relax)
                    .setNeuralFeedbackData(it)
            }
            report.neuralFeedbackReport?.focus?.let {
                requireView().findViewById<NeuralFeedbackView>(ViewIds.neural_feedback_focus)
                    .setNeuralFeedbackData(it)
            }
        }
    }
}
