/*
 * Shows the report's inner dimension data: after the view is created it sets a fixed title, then
 * observes the activity-shared report and passes the inner model to the dimension widget on each
 * emission.
 */
package app.report.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.preference.di.LayoutIds
import app.preference.di.StringIds
import app.preference.di.ViewIds
import tech.velvivan.focuscourse.report.base.BaseReportFragment
import tech.velvivan.focuscourse.report.base.BaseViewModel
import report.viewmodel.EvaluationReportViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.velvivan.focuscourse.report.widget.DimensionView

class DimensionReportFragment : BaseReportFragment() {
    // Shared with the host activity
    private val viewModel by sharedViewModel<EvaluationReportViewModel>()

    override fun getViewModel(): BaseViewModel? = viewModel

    override fun getLayoutResId(): Int = LayoutIds.report_fragment_dimension

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fixed title, set once per view rather than per report.
        requireView().findViewById<AppCompatTextView>(ViewIds.tv_report_title).text =
            getString(StringIds.report_inner_performance_title)
        viewModel.report.observe(viewLifecycleOwner) { report ->
            report?.dimensionReportModel?.innerModel?.let {
                requireView().findViewById<DimensionView>(ViewIds.dimension_view).setData(it)
            }
        }
    }
}
