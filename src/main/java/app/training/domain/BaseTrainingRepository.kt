/*
 * Holds the API services and preferences shared by training repositories and provides the
 * courseware download, which hands the coroutine continuation straight to downloadFile and
 * rethrows any failure after passing it through ExceptionMapper.map.
 */
package app.training.domain

import app.di2.TrainingPreferences
import e.a.b.a.network.api.EvaluationApi
import e.a.b.a.network.api.FileDownloadApi
import e.a.b.a.network.api.TrainingRecordApi
import app.network.mapper.ExceptionMapper
import okhttp3.ResponseBody as h0
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

open class BaseTrainingRepository(
    protected val trainingApiService: TrainingRecordApi,
    protected val trainingCacheApiService: EvaluationApi,
    private val coursewareCacheApiService: FileDownloadApi,
    val sharedPreferences: TrainingPreferences,
) {

    suspend fun downloadCourseware(url: String): h0 {
        try {
            return suspendCoroutineUninterceptedOrReturn { coursewareCacheApiService.downloadFile(url, it) }
        } catch (e: Exception) {
            throw ExceptionMapper.map(e)
        }
    }
}
