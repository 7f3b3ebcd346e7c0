package app.training.domain

import app.di2.TrainingPreferences
import app.model.AttentionModel
import app.navigation.NavigationManager
import e.a.b.a.network.api.EvaluationApi
import e.a.b.a.network.api.FileDownloadApi
import e.a.b.a.network.api.TrainingRecordApi
import app.network.mapper.ExceptionMapper
import evaluation.navigation.EvaluationRouter
import tech.velvivan.base.data.model.EegInfo
import tech.velvivan.focuscourse.training.data.model.EvaluationResponse
import tech.velvivan.focuscourse.training.data.model.TrainingRecordRequest

class TrainingRepository(
    trainingApiService: TrainingRecordApi,
    trainingCacheApiService: EvaluationApi,
    coursewareCacheApiService: FileDownloadApi,
    sharedPreferences: app.di2.TrainingPreferences,
) : BaseTrainingRepository(trainingApiService, trainingCacheApiService, coursewareCacheApiService, sharedPreferences) {

    /**
     * Returns null without any request when there is no navigation host or no request params.
     */
    suspend fun getLearningQuestionList(): EvaluationResponse? {
        try {
            val host = NavigationManager.navigationHost

            var response: EvaluationResponse? = null

            if (host != null) {
                // A host that is not an EvaluationRouter throws ClassCastException, which is
                // mapped and rethrown like network errors.
                val params = (host as EvaluationRouter).evaluationRequest.getRequestParams()
                if (params != null) {
                    response = trainingCacheApiService.getEvaluationItems(params)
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
            // eeg stays null when the model has no EEG data, and the record is still uploaded.
            attentionModel.eeg?.let {
                eeg = EegInfo(it.alphaData, it.betaData, it.attentionData, it.timestampData, it.startTimestamp, it.endTimestamp)
            }

            // Arguments are positional, so this order must match the TrainingRecordRequest
            // constructor.
            val trainingRecordRequest = TrainingRecordRequest(
                attentionModel.courseId,
                attentionModel.score,
                attentionModel.localCreated,
                attentionModel.localId,
                attentionModel.localUpdated,
                eeg
            )
            // Only the award field of the response is returned.
            return trainingApiService.addTrainingRecord(trainingRecordRequest).award
        } catch (e: Exception) {
            throw ExceptionMapper.map(e)
        }

    }
}
