package app.report.domain

import app.network.mapper.ExceptionMapper
import tech.velvivan.focuscourse.report.data.api.EvaluationReportApi
import tech.velvivan.focuscourse.report.data.feedback.EvaluationReportModel
import app.util.b

class ReportRepository(private val reportApiService: EvaluationReportApi) {
    /**
     * Both the fetch and the conversion of its result rethrow through ExceptionMapper, so callers
     * only ever see mapped exceptions.
     */
    suspend fun getEvaluationReport(reportId: String): EvaluationReportModel {
        val apiReport = try {
            reportApiService.getEvaluationReport(reportId)
        } catch (e: Exception) {
            throw ExceptionMapper.map(e)
        }
        return try {
            b.a(apiReport)
        } catch (e: Exception) {
            throw ExceptionMapper.map(e)
        }
    }
}
