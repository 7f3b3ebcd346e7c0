/*
 * Holds the student list that the group dialog observes. fetchStudentList initialises
 * NavigationManager inside viewModelScope. An offline failure shows the focus ball and a network
 * failure hides it.
 */
package app.race.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.avatar.FocusBallEvents
import app.navigation.NavigationManager
import app.network.error.NetworkException
import app.network.error.OfflineException
import kotlinx.coroutines.launch
import tech.velvivan.componentbase.domain.model.SimpleStudentModel

class RaceGameViewModel : ViewModel() {
    val students = MutableLiveData<List<SimpleStudentModel>>()

    fun fetchStudentList() {
        viewModelScope.launch {
            try { NavigationManager.INSTANCE.init() }
            catch (e: Exception) {
                // Any other exception is caught and ignored, so a failure never reaches the
                // caller.
                when (e) {
                    is OfflineException -> FocusBallEvents.INSTANCE.emitShow()
                    is NetworkException -> FocusBallEvents.INSTANCE.emitHide()
                    else -> { }
                }
            }
        }
    }

    /**
     * Only triggers NavigationManager.start; the return value is always null.
     */
    fun getSpeeds(): LiveData<List<Double>>? {
        NavigationManager.INSTANCE.start()
        return null
    }
}
