/*
 * Collects uploaded screenshot paths and sends them with the feedback text and a mobile number;
 * upload and submit results reach the UI through two LiveData fields.
 */
package app.preference.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.error.SubmitFailedException
import app.preference.domain.PreferenceRepository
import java.io.File
import kotlinx.coroutines.launch

class FeedbackViewModel(private val preferenceRepository: PreferenceRepository) : ViewModel() {
    val messageLiveData = MutableLiveData<String>()
    val submitResultLiveData = MutableLiveData<Boolean>()
    /**
     * Server paths from successful uploads, in upload order; nothing here clears them, so a later
     * submit resends earlier screenshots.
     */
    private val screenshotPaths = mutableListOf<String>()

    fun submitFeedback(feedback: String, mobile: String) {
        viewModelScope.launch {
            try {
                // Sends only the paths added so far, so an upload still in flight is left out.
                val result = preferenceRepository.submitFeedback(feedback, screenshotPaths, mobile)
                submitResultLiveData.value = result
            } catch (e: Exception) {
                // Any failure, SubmitFailedException or otherwise, posts false.
                when (e) {
                    is SubmitFailedException -> submitResultLiveData.value = false
                    else -> submitResultLiveData.value = false
                }
            }
        }
    }

    fun uploadScreenshot(screenshot: File, mimeType: String) {
        viewModelScope.launch {
            try {
                val screenshotPath = preferenceRepository.uploadScreenshot(screenshot, mimeType)
                screenshotPaths.add(screenshotPath)
                // Each successful upload's path is also posted as the message, so observers learn
                // of it.
                messageLiveData.value = screenshotPath
            } catch (e: Exception) {
                // upload failures are ignored
            }
        }
    }
}
