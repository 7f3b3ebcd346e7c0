/*
 * Sets up a six-page pager with matching tabs, shows a loading dialog while the view model says it
 * is loading, and asks the view model for the report of the given serial. The pages themselves
 * come from PagerAdapterProvider through the pager adapter.
 */
package tech.velvivan.focuscourse.report.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.BaseActivity
import app.report.ui.DimensionReportFragment
import app.report.ui.DimensionReportFragment2
import app.report.ui.IntroReportFragment
import app.report.ui.LciReportFragment
import app.report.ui.NeuralReportFragment
import app.report.ui.StartReportFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel
import report.viewmodel.EvaluationReportViewModel
import tech.velvivan.focuscourse.report.R
import tech.velvivan.focuscourse.report.pager.EvaluationReportPagerAdapter
import tech.velvivan.focuscourse.report.pager.NoOpTabConfigurator

/**
 * The evaluation report of the serial it is given (extra_evaluation_serial_no), on six pages the
 * report fragments share one view model with: start, intro, inner and outer dimensions, LCI, neural
 * feedback.
 */
@Route(path = "/report/evaluation")
class EvaluationReportActivity : BaseActivity() {
    /**
     * Koin creates this lazily, on first access, scoped to this activity.
     */
    private val viewModel by viewModel<EvaluationReportViewModel>()

    /** Makes the page fragment of each position. */
    class PagerAdapterProvider {
        // Positions 0 to 4 each map to their own page. Every other position, 5 included, gives the
        // neural feedback page, so position 5 is the last page.
        fun createPage(position: Int): Fragment = when (position) {
            0 -> StartReportFragment()
            1 -> IntroReportFragment()
            2 -> DimensionReportFragment()
            3 -> DimensionReportFragment2()
            4 -> LciReportFragment()
            else -> NeuralReportFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.report_activity_evaluation)
        val pager = findViewById<ViewPager2>(R.id.pager_report)
        pager.adapter = EvaluationReportPagerAdapter(PagerAdapterProvider(), this)
        // attach links the tabs to the pager's pages, so selecting a tab and swiping stay in step.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_report), pager, NoOpTabConfigurator.INSTANCE).attach()
        // The observer is set up before the request so that the loading state of that request is
        // shown.
        viewModel.loading.observe(this) { if (it) showLoadingDialog() else hideLoadingDialog() }
        // Without a serial the pager and tabs are still set up, but no report is requested.
        val serialNo = intent.getStringExtra("extra_evaluation_serial_no") ?: return
        // The serial is stored on the view model before the request is made.
        viewModel.serialNo = serialNo
        viewModel.getEvaluationReport(serialNo)
    }
}
