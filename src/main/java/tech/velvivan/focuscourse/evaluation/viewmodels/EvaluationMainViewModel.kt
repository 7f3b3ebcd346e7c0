/*
 * Starts an evaluation from the serial number held in serialNo: it clears the stored report URL
 * and serial number, loads the course list for that serial number through the repository, then
 * runs the caller's callback. The loading flag brackets the request, and failures either toggle
 * the focus ball through FocusBallEvents or send the exception message through errorSubject.
 */
package tech.velvivan.focuscourse.evaluation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch
import com.orhanobut.logger.Logger
import app.network.error.NetworkException
import app.network.error.OfflineException
import app.network.error.ServerException
import app.base.avatar.FocusBallEvents
import app.evaluation.flow.EvaluationRepository

class EvaluationMainViewModel(val repository: EvaluationRepository) : ViewModel() {
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val serialNo: MutableLiveData<String> = MutableLiveData()
    val errorSubject: PublishSubject<String> = PublishSubject.create()

    fun checkEvaluationInfoAndProgress(callback: () -> Unit) {
        viewModelScope.launch {
            loading.value = true
            try {
                // When serialNo has no value, nothing is fetched and the callback never runs,
                // though loading still goes true and then false.
                serialNo.value?.let { serialNo ->
                    Logger.e("checkEvaluationInfoAndProgress, serialNo = $serialNo")
                    // Both keys are emptied before the fetch, so a failed fetch still leaves them
                    // empty.
                    repository.preferences.putString("key_report_url", "")
                    repository.preferences.putString("key_evaluation_serial_no", "")
                    repository.getEvaluationCourseList(serialNo)
                    // Runs only when getEvaluationCourseList returns without throwing.
                    callback()
                }
            } catch (e: Exception) {
                // Only the first matching branch runs, and an exception with a null message or
                // matching no branch sends nothing to errorSubject.
                when (e) {
                    is OfflineException -> {
                        FocusBallEvents.INSTANCE.emitShow()
                        if (e is ServerException) {
                            e.message?.let {
                                errorSubject.onNext(it)
                            }
                        }
                    }
                    is NetworkException -> {
                        FocusBallEvents.INSTANCE.emitHide()
                    }
                    is ServerException -> {
                        e.message?.let {
                            errorSubject.onNext(it)
                        }
                    }
                }
            } finally {
                loading.value = false
            }
        }
    }
}
