/*
 * Loads a poem for the game. A courseware document is downloaded by URL, parsed with Gson as UTF-8
 * JSON into PoemInfo, mapped to a PoemModel and published through poemResource. The work runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared. Offline errors show the focus
 * ball and other network errors hide it. Other exceptions match no branch of the when and are
 * swallowed. pause and resume only flip the paused flag on timer, and do nothing while it is null.
 */
package game.poem.viewmodel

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
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch
import tech.velvivan.focuscourse.training.data.model.PoemInfo
import training.model.PoemModel
import training.poem.PoemWordMapper
import java.io.InputStreamReader

class PoemZenrinexViewModel(repository: TrainingRepository) : RepositoryViewModel(repository) {

    val poemResource: MutableLiveData<PoemModel> = MutableLiveData()

    var progress: LiveData<Int> = MutableLiveData()

    /** The session's timer, which a wrong tap pauses and a right one resumes. */
    var timer: app.training.base2.TrainingTimer? = null

    fun pause() {
        timer?.paused = true
    }

    fun resume() {
        timer?.paused = false
    }

    /**
     * As a PublishSubject it replays nothing, so a subscriber sees only values emitted after it
     * subscribes.
     */
    val subject: PublishSubject<Boolean> = PublishSubject.create()

    fun fetchPoemZenrinex(resourceId: Long,docUrl: String, isFavourite: Boolean) {
        viewModelScope.launch {

            try {
                val bufferedSource = repository.downloadCourseware(docUrl)

                val poemInfo: PoemInfo? = Gson()
                    .fromJson(
                        JsonReader(
                            InputStreamReader(
                                bufferedSource.byteStream(),
                                Charsets.UTF_8
                            )
                        ), PoemInfo::class.java
                    )

                // Setting value directly is allowed because viewModelScope runs on the main
                // dispatcher. If Gson returns null, for example on an empty document, observers
                // receive null in place of the previous poem.
                poemResource.value = poemInfo?.let {
                    PoemWordMapper.mapToPoemModel(
                        it,
                        resourceId,
                        isFavourite
                    )
                }
            } catch (e: Exception) {
                when (e) {
                    is OfflineException -> {
                        FocusBallEvents.INSTANCE.emitShow()
                    }
                    is NetworkException -> {
                        FocusBallEvents.INSTANCE.emitHide()
                    }
                }
            }

        }
    }


}
