/*
 * Fills the report's start page with its name and time. It reads them from the same
 * activity-scoped EvaluationReportViewModel that the other report fragments observe, and each new
 * report value rewrites both text views.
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

class StartReportFragment : BaseReportFragment() {
    /**
     * Shared with the host activity, so a report loaded once serves every report page.
     */
    private val viewModel: EvaluationReportViewModel by sharedViewModel()

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.report_fragment_start
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null name or time becomes an empty string, which clears any text shown for an earlier
        // report.
        viewModel.report.observe(viewLifecycleOwner, Observer { report ->
            requireView().findViewById<AppCompatTextView>(R.id.tv_report_name).text =
                report.name ?: ""
            requireView().findViewById<AppCompatTextView>(R.id.tv_report_time).text =
                report.time ?: ""
        })
    }
}
