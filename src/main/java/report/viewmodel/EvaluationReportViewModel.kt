/*
 * Loads an evaluation report by serial number and publishes it through LiveData.
 * getEvaluationReport starts a coroutine in viewModelScope, raises loading, asks the repository
 * and stores the result in report, which the report fragments observe. Offline errors show the
 * focus ball and reach handleError, network errors hide it, and any other exception goes only to
 * handleError.
 */
package report.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.avatar.FocusBallEvents
import app.network.error.NetworkException
import app.network.error.OfflineException
import kotlinx.coroutines.launch
import tech.velvivan.focuscourse.report.base.BaseViewModel
import app.report.domain.ReportRepository
import tech.velvivan.focuscourse.report.data.feedback.EvaluationReportModel

class EvaluationReportViewModel(
    private val repository: ReportRepository
) : BaseViewModel() {

    var serialNo: String? = null
    val loading = MutableLiveData<Boolean>()
    val report = MutableLiveData<EvaluationReportModel>()

    fun getEvaluationReport(serialNo: String) {
        // viewModelScope runs on the main thread, so plain value assignments to the LiveData are
        // allowed here.
        viewModelScope.launch {
            loading.value = true
            try {
                val data = repository.getEvaluationReport(serialNo)
                report.value = data
            } catch (e: Exception) {
                when (e) {
                    is OfflineException -> {
                        FocusBallEvents.INSTANCE.emitShow()
                        handleError(e)
                    }
                    // network failures are only reported, not passed on to handleError
                    is NetworkException -> {
                        FocusBallEvents.INSTANCE.emitHide()
                    }
                    else -> {
                        handleError(e)
                    }
                }
            } finally {
                // Runs after success and after every caught failure, so the loading flag is always
                // reset.
                loading.value = false
            }
        }
    }
}
