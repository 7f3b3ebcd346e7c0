package app.training.domain

import app.di2.TrainingPreferences
import e.a.b.a.network.api.EvaluationApi
import e.a.b.a.network.api.FileDownloadApi
import e.a.b.a.network.api.TrainingRecordApi
import app.network.mapper.ExceptionMapper
import c0.h0

open class BaseTrainingRepository(
    protected val trainingApiService: TrainingRecordApi,
    protected val trainingCacheApiService: EvaluationApi,
    private val coursewareCacheApiService: FileDownloadApi,
    protected val sharedPreferences: TrainingPreferences,
) {

    /**
     * Any failure is rethrown after ExceptionMapper.map; the h0 body is returned to the caller
     * unread.
     */
    suspend fun downloadCourseware(url: String): h0 {
        try {
            return coursewareCacheApiService.downloadFile(url)
        } catch (e: Exception) {
            throw ExceptionMapper.map(e)
        }
    }
}
