/*
 * Fetches an evaluation report by id and converts it to the screen model; failures in the request
 * or the conversion both reach the caller as ExceptionMapper's exception.
 */
package app.report.domain

import app.network.mapper.ExceptionMapper
import tech.velvivan.focuscourse.report.data.api.EvaluationReportApi
import tech.velvivan.focuscourse.report.data.feedback.EvaluationReportModel
import app.util.mapToReportModel
import tech.velvivan.focuscourse.report.data.model.EvaluationReportResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ReportRepository(private val reportApiService: EvaluationReportApi) {
    suspend fun getEvaluationReport(reportId: String): EvaluationReportModel {
        val apiReport = try {
            // The continuation goes straight to the API method, whose return value is the result
            // or signals suspension.
            suspendCoroutineUninterceptedOrReturn<EvaluationReportResponse> { reportApiService.getEvaluationReport(reportId, it) }
        } catch (e: Exception) {
            throw ExceptionMapper.map(e)
        }
        return try {
            apiReport.mapToReportModel()
        } catch (e: Exception) {
            throw ExceptionMapper.map(e)
        }
    }
}
