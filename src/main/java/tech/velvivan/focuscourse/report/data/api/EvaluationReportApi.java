/*
 * A Retrofit endpoint that fetches an evaluation report by serial number.
 */
package tech.velvivan.focuscourse.report.data.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

import tech.velvivan.focuscourse.report.data.model.EvaluationReportResponse;

public interface EvaluationReportApi {
    /**
     * Kotlin suspend form: serialNo fills the path segment and the result comes back through the
     * continuation.
     */
    @GET("evaluation/v1/report/{serialNo}")
    Object getEvaluationReport(@Path("serialNo") String serialNo, Continuation<? super EvaluationReportResponse> continuation);
}
