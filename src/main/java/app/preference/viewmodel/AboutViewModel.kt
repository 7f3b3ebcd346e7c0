/*
 * Fetches the newest Android release of the focus-course app, maps it to a VersionModel in
 * versionLiveData, and routes failures by type to the error stream and ball events.
 */
package app.preference.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.avatar.FocusBallEvents
import app.network.error.NetworkException
import app.network.error.OfflineException
import app.network.focus.FocusType
import app.preference.domain.PreferenceRepository
import app.preference.model.Platform
import app.preference.model.VersionModel
import app.util.mapToVersionModel
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch

class AboutViewModel(private val repository: PreferenceRepository) : ViewModel() {
    val versionLiveData = MutableLiveData<VersionModel>()
    val errorSubject = PublishSubject.create<String>()

    fun checkNewVersion() {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main thread, so value is set directly rather than
                // posted.
                versionLiveData.value = repository.checkNewVersion(FocusType.FOCUS_COURSE.key, Platform.ANDROID.code)
                        .mapToVersionModel()
            } catch (e: Exception) {
                // Offline: show ball and emit message; other NetworkException: hide ball, no
                // message; else: emit, with empty text for a null message.
                when (e) {
                    is OfflineException -> {
                        FocusBallEvents.INSTANCE.emitShow()
                        errorSubject.onNext(e.message ?: "")
                    }
                    is NetworkException -> FocusBallEvents.INSTANCE.emitHide()
                    else -> errorSubject.onNext(e.message ?: "")
                }
            }
        }
    }
}
