/*
 * Extends the base repository with fetching evaluation items and uploading a training record. Both
 * are suspend calls that hand their continuation to an API service and convert any exception with
 * ExceptionMapper.map before rethrowing it.
 */
package app.training.domain

import app.di2.TrainingPreferences
import app.model.AttentionModel
import app.navigation.NavigationManager
import e.a.b.a.network.api.EvaluationApi
import e.a.b.a.network.api.FileDownloadApi
import e.a.b.a.network.api.TrainingRecordApi
import app.network.mapper.ExceptionMapper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tech.velvivan.base.data.model.EegInfo
import tech.velvivan.focuscourse.training.data.model.EvaluationResponse
import tech.velvivan.focuscourse.training.data.model.TrainingRecordRequest
import tech.velvivan.focuscourse.training.data.model.TrainingRecordResponse

class TrainingRepository(
    trainingApiService: TrainingRecordApi,
    trainingCacheApiService: EvaluationApi,
    coursewareCacheApiService: FileDownloadApi,
    sharedPreferences: app.di2.TrainingPreferences,
) : BaseTrainingRepository(trainingApiService, trainingCacheApiService, coursewareCacheApiService, sharedPreferences) {

    suspend fun getLearningQuestionList(): EvaluationResponse? {
        try {
            val host = NavigationManager.INSTANCE.evaluationService

            var response: EvaluationResponse? = null

            // With no evaluation service, or no serialNo on it, no request is sent and the method
            // returns null.
            if (host != null) {
                val params = host.serialNo
                if (params != null) {
                    response = suspendCoroutineUninterceptedOrReturn { trainingCacheApiService.getEvaluationItems(params, it) } as EvaluationResponse?
                }
            }
            return response
        } catch (e: Exception) {
            throw ExceptionMapper.map(e)
        }
    }

    suspend fun uploadTrainingRecord(attentionModel: AttentionModel): Int {
        try {
            var eeg: EegInfo? = null
            // EegInfo is built only when the model carries eeg data; otherwise the request goes
            // out with a null eeg.
            attentionModel.eeg?.let {
                eeg = EegInfo(it.alphaData, it.betaData, it.attentionData, it.timestampData, it.startTimestamp, it.endTimestamp)
            }

            // Arguments are positional, so their order must match the TrainingRecordRequest
            // constructor: created, id, updated, course, score, eeg.
            val trainingRecordRequest = TrainingRecordRequest(
                attentionModel.localCreated,
                attentionModel.localId,
                attentionModel.localUpdated,
                attentionModel.courseId,
                attentionModel.score,
                eeg
            )
            // The response is cast to TrainingRecordResponse, and only its award value is returned
            // to the caller.
            return (suspendCoroutineUninterceptedOrReturn { trainingApiService.addTrainingRecord(trainingRecordRequest, it) } as TrainingRecordResponse).award
        } catch (e: Exception) {
            throw ExceptionMapper.map(e)
        }

    }
}
