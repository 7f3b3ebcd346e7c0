/*
 * Shows the outer-performance part of an evaluation report. Once the view exists it sets a fixed
 * title, then watches the report in the view model shared with the host activity and passes the
 * report's outer dimension model to the dimension view. Nothing is drawn while the report, its
 * dimension model or its outer model is null.
 */
package app.report.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.velvivan.focuscourse.report.R
import tech.velvivan.focuscourse.report.base.BaseReportFragment
import tech.velvivan.focuscourse.report.base.BaseViewModel
import report.viewmodel.EvaluationReportViewModel
import tech.velvivan.focuscourse.report.widget.DimensionView

class DimensionReportFragment2 : BaseReportFragment() {

    /**
     * Scoped to the activity, so this fragment reads the same loaded report as
     * StartReportFragment.
     */
    private val viewModel: EvaluationReportViewModel by sharedViewModel()

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.report_fragment_dimension
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.tv_report_title).text =
            getString(R.string.report_outer_performance_title)

        // Tied to viewLifecycleOwner, so callbacks stop once the view is destroyed and requireView
        // stays valid here.
        viewModel.report.observe(viewLifecycleOwner, Observer { report ->
            report?.dimensionReportModel?.outerModel?.let {
                requireView().findViewById<DimensionView>(R.id.dimension_view).setData(it)
            }
        })
    }
}
