package tech.velvivan.focuscourse.evaluation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch
import lib.logging.core.Log
import app.network.error.NetworkException
import app.network.error.OfflineException
import tech.velvivan.base.network.error.ServerException
import app.base.avatar.ErrorReporter
import app.evaluation.flow.EvaluationRepository

class EvaluationMainViewModel(val repository: EvaluationRepository) : ViewModel() {
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val serialNo: MutableLiveData<String> = MutableLiveData()
    val errorSubject: PublishSubject<String> = PublishSubject.create()

    fun checkEvaluationInfoAndProgress(callback: () -> Unit) {
        viewModelScope.launch {
            loading.value = true
            try {
                // With no serial number, nothing is fetched and the callback is skipped, though
                // loading still toggles.
                serialNo.value?.let { serialNo ->
                    Log.e("checkEvaluationInfoAndProgress, serialNo = $serialNo")
                    // The stored report URL and serial number are cleared before the fetch, so
                    // stale values are gone even if it fails.
                    repository.preferences.putString("key_report_url", "")
                    repository.preferences.putString("key_evaluation_serial_no", "")
                    repository.getEvaluationCourseList(serialNo)
                    // Runs only after the course list fetch returns without throwing.
                    callback()
                }
            } catch (e: Exception) {
                when (e) {
                    is OfflineException -> {
                        ErrorReporter.reportOffline()
                        if (e is ServerException) {
                            // Errors with a null message emit nothing.
                            e.message?.let {
                                errorSubject.onNext(it)
                            }
                        }
                    }
                    is NetworkException -> {
                        ErrorReporter.reportNetworkError()
                    }
                    is ServerException -> {
                        e.message?.let {
                            errorSubject.onNext(it)
                        }
                    }
                }
            } finally {
                // Runs on success, failure and cancellation.
                loading.value = false
            }
        }
    }
}
