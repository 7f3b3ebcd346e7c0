// Written for the rebuild: EvaluationMainFragment's superclass, which the repository lacks. Only the
// members its subclass uses: the start screen with its Start button, the intro speech, and the view
// model shared with EvaluationMainActivity (which holds the serial number).
package app.main.modules.evaluation.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.BaseFragment
import app.evaluation.R
import app.util.subscribeWithLife
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.velvivan.focuscourse.evaluation.viewmodels.EvaluationMainViewModel

abstract class EvaluationBaseFragment : BaseFragment() {
    val evaluationMainViewModel by sharedViewModel<EvaluationMainViewModel>()

    abstract val useIntroTts: Boolean

    abstract val onViewCreatedAction: () -> Unit

    abstract fun onStartClicked()

    override fun getLayoutResId() = R.layout.evaluation_fragment_main

    // The intro is spoken once the read-aloud service is bound, on a host that reads aloud (the home screen hosts this
    // fragment too, without read-aloud).
    override fun isRetryEnabled() = useIntroTts && baseActivity.isTtsEnabled && baseActivity.isTtsSwitchEnabled

    override fun getPrimaryAction() = onViewCreatedAction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_start_evaluation_main).setOnClickListener { onStartClicked() }
        evaluationMainViewModel.loading.observe(viewLifecycleOwner) {
            if (it) baseActivity.showLoadingDialog() else baseActivity.hideLoadingDialog()
        }
        evaluationMainViewModel.errorSubject.subscribeWithLife(viewLifecycleOwner) {
            val toast = Toast(requireContext())
            toast.duration = Toast.LENGTH_SHORT
            toast.setView(layoutInflater.inflate(R.layout.evaluation_layout_custom_toast, null))
            toast.view!!.findViewById<TextView>(R.id.tv_toast_content).text = it
            toast.show()
        }
    }

    fun speak(resId: Int) {
        if (useIntroTts) {
            baseActivity.speakResource(resId)
        }
    }
}
