/*
 * Loads a finger-spelling word. A courseware document is downloaded by URL, parsed with Gson as
 * UTF-8 JSON into WordInfo, mapped to a WordModel and published through fingerResource. The work
 * runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Failures are split
 * three ways: offline errors show the focus ball, other network errors hide it, and any other
 * exception is dropped. pause and resume only flip the paused flag on timer, and do nothing while
 * it is null.
 */
package game.finger.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.error.NetworkException
import app.network.error.OfflineException
import app.base.avatar.FocusBallEvents
import app.training.domain.TrainingRepository
import app.training.guide2.RepositoryViewModel
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import kotlinx.coroutines.launch
import tech.velvivan.focuscourse.training.data.model.WordInfo
import training.model.WordModel
import training.poem.PoemWordMapper
import java.io.InputStreamReader

class FingerSpellingViewModel(repository: TrainingRepository) : RepositoryViewModel(repository) {

    val fingerResource: MutableLiveData<WordModel> = MutableLiveData()

    var progress: LiveData<Int> = MutableLiveData()

    /** The session's timer, which a wrong tap pauses and a right one resumes. */
    var timer: app.training.base2.TrainingTimer? = null

    fun pause() {
        timer?.paused = true
    }

    fun resume() {
        timer?.paused = false
    }

    fun fetchFingerSpelling(resourceId: Long,docUrl: String, isFavourite: Boolean) {
        viewModelScope.launch {
            try {
                val bufferedSource = repository.downloadCourseware(docUrl)

                // Gson returns null for an empty document, so wordInfo can be null even when the
                // download succeeds.
                val wordInfo: WordInfo? = Gson()
                    .fromJson(
                        JsonReader(
                            InputStreamReader(
                                bufferedSource.byteStream(),
                                Charsets.UTF_8
                            )
                        ), WordInfo::class.java
                    )
                // Setting value directly is allowed here because viewModelScope runs on the main
                // dispatcher. A null parse result replaces any previous word with null.
                fingerResource.value = wordInfo?.let {
                    PoemWordMapper.mapToWordModel(
                        it,
                        resourceId,
                        isFavourite
                    )
                }

            } catch (e: Exception) {
                // OfflineException is tested first, so it takes the show branch even if it is also
                // a NetworkException.
                when (e) {
                    is OfflineException -> {
                        FocusBallEvents.INSTANCE.emitShow()
                    }
                    is NetworkException -> {
                        FocusBallEvents.INSTANCE.emitHide()
                    }
                    else -> {
                        //ignore
                    }
                }
            }
        }
    }

}
