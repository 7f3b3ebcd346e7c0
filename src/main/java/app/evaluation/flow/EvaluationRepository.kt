package app.evaluation.flow

import app.evaluation.EvaluationPreferences
import app.evaluation.api.EvaluationApi
import app.evaluation.mapping.toEvaluationException
import app.model.AnswerModel
import app.model.AttentionModel
import app.network.mapper.toBaseException
import tech.velvivan.focuscourse.evaluation.data.model.AddEvaluateeRequest
import tech.velvivan.focuscourse.evaluation.data.model.EvaluationRecordRequest

class EvaluationRepository(
    apiService: EvaluationApi,
    sharedPreferences: EvaluationPreferences
) : EvaluationProgress(apiService, sharedPreferences) {

    suspend fun addEvaluatee(
        courseId: String,
        name: String,
        idCard: String,
        age: Int,
        gender: Int
    ): String {
        try {
            val request =
                AddEvaluateeRequest(courseId, name, idCard, age, gender)
            val response = apiService.addEvaluatee(request)
            return response.sn
        } catch (e: Exception) {
            // Every failure, including one from building the request, is mapped through
            // toBaseException and then toEvaluationException.
            throw e.toBaseException().toEvaluationException()
        }
    }


    /**
     * Failures here are rethrown as base exceptions only, without the evaluation mapping that
     * addEvaluatee and checkEvaluationCode apply.
     */
    suspend fun getEvaluationCourseList(sn: String) {
        try {
            val response = apiService.fetchEvaluationItems(sn)
            // Progress and the serial number are saved before parsing, so a parse failure leaves
            // both stored.
            setDimensionGameIndex(response.progress)
            preferences.putString("key_evaluation_serial_no", sn)
            EvaluationMapper.instance.parseSteps(response)
        } catch (e: Exception) {
            throw e.toBaseException()
        }
    }

    suspend fun checkEvaluationCode(sn: String): String {
        try {
            val code = apiService.checkEvaluationCode(sn).code
            preferences.putString("key_evaluation_code", code)
            return code
        } catch (e: Exception) {
            throw e.toBaseException().toEvaluationException()
        }
    }

    suspend fun uploadEvaluationRecord(
        evaluationModel: AttentionModel,
        answers: List<AnswerModel>
    ): Int {
        try {
            val request: EvaluationRecordRequest =
                EvaluationMapper.instance.buildRecordRequest(evaluationModel, answers)
            val response = apiService.submitRecord(request)
            // A null report URL is stored as an empty string, replacing any earlier URL.
            preferences.putString("key_report_url", response.reportUrl ?: "")
        } catch (e: Exception) {
            throw e.toBaseException()
        }
        // Always returns 0 on success, because failures throw instead.
        return 0
    }

}
