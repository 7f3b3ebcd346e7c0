/*
 * Shows the report's LCI section and a full-report button: each report emission from the
 * activity-shared view model fills the score widget, the formatted score and two HTML texts, then
 * wires the button to the full-report route.
 */
package app.report.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import app.preference.di.LayoutIds
import app.preference.di.StringIds
import app.preference.di.ViewIds
import tech.velvivan.focuscourse.report.base.BaseReportFragment
import tech.velvivan.focuscourse.report.base.BaseViewModel
import report.viewmodel.EvaluationReportViewModel
import com.alibaba.android.arouter.launcher.ARouter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.velvivan.focuscourse.report.widget.LciScoreView

class LciReportFragment : BaseReportFragment() {
    // Shared with the host activity
    private val viewModel by sharedViewModel<EvaluationReportViewModel>()

    override fun getViewModel(): BaseViewModel? = viewModel

    override fun getLayoutResId(): Int = LayoutIds.report_fragment_lci

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.report.observe(viewLifecycleOwner) { report ->
            report.dimensionReportModel?.lci?.let { lci ->
                requireView().findViewById<LciScoreView>(ViewIds.lci_score_view).setScore(lci.score)
                requireView().findViewById<AppCompatTextView>(ViewIds.tv_lci_score).text =
                    getString(StringIds.report_lci_score_with_format, lci.score)
                requireView().findViewById<AppCompatTextView>(ViewIds.tv_lci_comment).text =
                    HtmlCompat.fromHtml(lci.judgment, HtmlCompat.FROM_HTML_MODE_COMPACT)
                requireView().findViewById<AppCompatTextView>(ViewIds.tv_lci_content).text =
                    HtmlCompat.fromHtml(lci.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }

            // Each emission sets a new listener, replacing the previous one.
            requireView().findViewById<AppCompatButton>(ViewIds.btn_full_report).setOnClickListener {
                openFullReport()
            }
        }
    }

    /**
     * If the activity intent lacks the extra, getStringExtra returns null and that null is passed
     * on to the route.
     */
    fun openFullReport() {
        // The report's address, which the report screen was opened with.
        ARouter.getInstance()
            .build("/report/evaluation_result")
            .withString("extra_report_url", requireActivity().intent.getStringExtra("extra_report_url"))
            .navigation()
    }
}
