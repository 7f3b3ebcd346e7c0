/*
 * Wraps the evaluation network calls in suspending functions. Each one passes the current
 * continuation to a callback-style EvaluationApi method and stores what comes back in the
 * inherited preferences. Fetching items by serial number parses the steps with the shared
 * EvaluationMapper, restores progress in the base class, then saves the serial number. Failures
 * are rethrown through ExceptionMapper, and two of the methods convert the mapped exception once
 * more.
 */
package app.evaluation.flow

import app.evaluation.EvaluationPreferences
import app.evaluation.api.EvaluationApi
import app.model.AnswerModel
import app.model.AttentionModel
import app.network.mapper.ExceptionMapper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import evaluation.mapping.EvaluationExceptionsKt
import tech.velvivan.focuscourse.evaluation.data.model.AddEvaluateeRequest
import tech.velvivan.focuscourse.evaluation.data.model.AddEvaluateeResponse
import tech.velvivan.focuscourse.evaluation.data.model.CheckEvaluationCodeResponse
import tech.velvivan.focuscourse.evaluation.data.model.EvaluationRecordResponse
import tech.velvivan.focuscourse.evaluation.data.model.EvaluationResponse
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
            // The continuation is handed to the API method, which either returns the response at
            // once or resumes this coroutine with it later; a reported failure surfaces as an
            // exception caught below.
            val response = suspendCoroutineUninterceptedOrReturn<AddEvaluateeResponse> { apiService.addEvaluatee(request, it) }
            return response.sn
        } catch (e: Exception) {
            // Unlike getEvaluationCourseList and uploadEvaluationRecord, this method converts the
            // mapped exception again before throwing it.
            throw EvaluationExceptionsKt.toEvaluationException(ExceptionMapper.map(e))
        }
    }


    suspend fun getEvaluationCourseList(sn: String) {
        try {
            val response = suspendCoroutineUninterceptedOrReturn<EvaluationResponse> { apiService.fetchEvaluationItems(sn, it) }
            // The steps are parsed first: restoreProgress looks the progress text up among them.
            EvaluationMapper.instance.parseSteps(response)
            restoreProgress(response.progress)
            // The serial number is saved only after parsing and restoring succeed, so a failed
            // fetch leaves any earlier serial number in place.
            preferences.putString("key_evaluation_serial_no", sn)
        } catch (e: Exception) {
            throw ExceptionMapper.map(e)
        }
    }

    suspend fun checkEvaluationCode(sn: String): String {
        try {
            val code = suspendCoroutineUninterceptedOrReturn<CheckEvaluationCodeResponse> { apiService.checkEvaluationCode(sn, it) }.code
            preferences.putString("key_evaluation_code", code)
            return code
        } catch (e: Exception) {
            throw EvaluationExceptionsKt.toEvaluationException(ExceptionMapper.map(e))
        }
    }

    suspend fun uploadEvaluationRecord(
        evaluationModel: AttentionModel,
        answers: List<AnswerModel>
    ): Int {
        try {
            val request: EvaluationRecordRequest =
                EvaluationMapper.instance.buildRecordRequest(evaluationModel, answers)
            val response = suspendCoroutineUninterceptedOrReturn<EvaluationRecordResponse> { apiService.submitRecord(request, it) }
            // A null report URL is stored as an empty string rather than skipped, so it still
            // overwrites any earlier value.
            preferences.putString("key_report_url", response.reportUrl ?: "")
        } catch (e: Exception) {
            throw ExceptionMapper.map(e)
        }
        // This line is reached only after a successful upload, because every failure leaves
        // through the throw above; the result is therefore always 0.
        return 0
    }

}
