/*
 * Shows the report's intro page, a static layout with no bindings here; it only supplies the
 * layout and the activity-shared view model to the base report fragment.
 */
package app.report.ui

import app.preference.di.LayoutIds
import tech.velvivan.focuscourse.report.base.BaseReportFragment
import tech.velvivan.focuscourse.report.base.BaseViewModel
import report.viewmodel.EvaluationReportViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IntroReportFragment : BaseReportFragment() {
    // Shared with the host activity
    private val viewModel by sharedViewModel<EvaluationReportViewModel>()

    override fun getViewModel(): BaseViewModel? = viewModel

    override fun getLayoutResId(): Int = LayoutIds.report_fragment_intro
}
