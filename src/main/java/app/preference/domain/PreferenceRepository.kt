/*
 * Turns a callback-style preference API into suspending functions for version checks, feedback
 * submission and screenshot upload. Each method passes its coroutine continuation to the API call
 * through suspendCoroutineUninterceptedOrReturn. Any Exception raised is passed through
 * ExceptionMapper.map, and the result is thrown in its place.
 */
package app.preference.domain

import app.preference.api.PreferenceApi
import app.network.mapper.ExceptionMapper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import tech.velvivan.focuscourse.preference.data.model.FeedbackRequest
import tech.velvivan.focuscourse.preference.data.model.VersionResponse
import java.io.File

class PreferenceRepository(
    private val preferenceApiService: PreferenceApi
) {
    suspend fun checkNewVersion(appId: String, platform: Int): VersionResponse {
        return try {
            // The lambda returns either the result itself or the suspension marker, in which case
            // the API is expected to resume the continuation later.
            suspendCoroutineUninterceptedOrReturn { preferenceApiService.getVersionInfo(appId, platform, it) }
        } catch (throwable: Exception) {
            throw ExceptionMapper.map(throwable)
        }
    }

    suspend fun submitFeedback(
        content: String,
        images: List<String>,
        contact: String
    ): Boolean {
        return try {
            suspendCoroutineUninterceptedOrReturn {
                // The contact is sent as contactPhone and the image list as pictures.
                preferenceApiService.submitFeedback(
                    FeedbackRequest(
                        content = content,
                        contactPhone = contact,
                        pictures = images
                    ), it
                )
            }
        } catch (throwable: Exception) {
            throw ExceptionMapper.map(throwable)
        }
    }

    suspend fun uploadScreenshot(pictureFile: File, mediaType: String): String {
        return try {
            // Building the body sits inside the try, so a failure here is mapped the same way as a
            // failed request.
            val pictureRequestBody = RequestBody.create(MediaType.parse(mediaType), pictureFile)
            // Sent as the multipart field "picture", with the local file's name as the upload file
            // name.
            val picture = MultipartBody.Part.createFormData(
                "picture",
                pictureFile.name,
                pictureRequestBody
            )
            suspendCoroutineUninterceptedOrReturn { preferenceApiService.uploadPicture(picture, it) }
        } catch (throwable: Exception) {
            throw ExceptionMapper.map(throwable)
        }
    }
}
