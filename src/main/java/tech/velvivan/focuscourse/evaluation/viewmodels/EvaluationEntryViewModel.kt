/*
 * Drives the evaluation entry screen: it reads a stored evaluation code from the repository's
 * preferences, registers an evaluatee under it, and checks codes the user enters. Results go out
 * through LiveData (the loading flag and the returned code), and failures go out as text through
 * errorSubject or an onError callback. Each request runs in viewModelScope, so it stops when the
 * ViewModel is cleared, and network failures also show or hide the focus ball through
 * FocusBallEvents.
 */
package tech.velvivan.focuscourse.evaluation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch
import app.network.error.NetworkException
import app.network.error.OfflineException
import app.network.error.ServerException
import app.network.focus.FocusType
import app.base.avatar.FocusBallEvents
import app.context.ApplicationHolder
import tech.velvivan.focuscourse.evaluation.R
import app.evaluation.flow.EvaluationRepository
import evaluation.error.EvaluationErrorException
import evaluation.gender.Gender
import app.navigation.NavigationManager

class EvaluationEntryViewModel(val evaluationRepository: EvaluationRepository) : ViewModel() {
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val evaluationCode = MutableLiveData<String>()
    /**
     * Emits user-facing error text; as a PublishSubject it delivers only to observers subscribed
     * at the moment of onNext, so messages sent earlier are lost.
     */
    val errorSubject: PublishSubject<String> = PublishSubject.create()

    fun getSavedEvaluationCode(): String {
        return evaluationRepository.preferences.getString("key_evaluation_code")
    }

    fun addEvaluation(
        name: String,
        mobile: String,
        gender: Gender,
        age: String
    ) {
        // A blank or whitespace-only stored code reports the missing-code message without calling
        // the repository; the code is read again inside the request.
        if (getSavedEvaluationCode().isNotBlank()) {
            viewModelScope.launch {
                loading.value = true
                try {
                    // A non-numeric age makes toInt() throw inside the try, and that exception
                    // is reported through errorSubject below.
                    evaluationCode.value =
                        evaluationRepository.addEvaluatee(
                            getSavedEvaluationCode(),
                            name,
                            mobile,
                            gender.code,
                            age.toInt()
                        )
                } catch (e: Exception) {
                    // Branches are tried top to bottom and only the first match runs, so an
                    // exception matching OfflineException never reaches the later branches; an
                    // exception matching none of them is caught and dropped with no message.
                    when (e) {
                        is OfflineException -> {
                            FocusBallEvents.INSTANCE.emitShow()
                            if (e is ServerException) {
                                errorSubject.onNext(e.description)
                            }
                        }
                        is NetworkException -> {
                            FocusBallEvents.INSTANCE.emitHide()
                        }

                        is ServerException -> {
                            errorSubject.onNext(e.description)
                        }

                        is NumberFormatException -> {
                            errorSubject.onNext(
                                ApplicationHolder.application.applicationContext.getString(R.string.evaluation_invalid_age)
                            )
                        }
                    }
                } finally {
                    // Runs on success, failure and cancellation, so the loading flag set above is
                    // cleared in every case.
                    loading.value = false
                }
            }
        } else {
            errorSubject.onNext(
                ApplicationHolder.application.applicationContext.getString(R.string.evaluation_require_code_and_headband)
            )
        }
    }

    /**
     * Reports through the callbacks instead of LiveData; onSuccess runs only after the repository
     * call returns without throwing, and a failure matching no branch calls neither callback.
     */
    fun checkEvaluationCode(code: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            try {
                evaluationRepository.checkEvaluationCode(code)
                onSuccess.invoke()
            } catch (e: Exception) {
                when (e) {
                    is OfflineException -> {
                        FocusBallEvents.INSTANCE.emitShow()
                        if (e is EvaluationErrorException) {
                            onError.invoke(e.description)
                        }
                    }
                    is NetworkException -> {
                        FocusBallEvents.INSTANCE.emitHide()
                    }
                    is EvaluationErrorException -> {
                        onError.invoke(e.description)
                    }
                }
            }
        }
    }

    /**
     * Asks the registered navigation callback to check for a new version of the evaluation type;
     * with no callback nothing happens, and any exception is ignored.
     */
    fun checkNewVersion() {
        viewModelScope.launch {
            try {
                NavigationManager.INSTANCE.navigationCallback?.let { service ->
                    service.checkNewVersion(FocusType.FOCUS_EVALUATION.key)
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }
}
