/*
 * Declares the Retrofit endpoints of the evaluation flow: checking an evaluation code, adding an
 * evaluatee, fetching the items of an evaluation by serial number and submitting a finished
 * record. Each method takes a Kotlin Continuation and returns Object, which is the Java form of a
 * suspend function, so callers run these methods from a coroutine.
 */
package app.evaluation.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tech.velvivan.focuscourse.evaluation.data.model.AddEvaluateeRequest;
import tech.velvivan.focuscourse.evaluation.data.model.AddEvaluateeResponse;
import tech.velvivan.focuscourse.evaluation.data.model.CheckEvaluationCodeResponse;
import tech.velvivan.focuscourse.evaluation.data.model.EvaluationRecordRequest;
import tech.velvivan.focuscourse.evaluation.data.model.EvaluationRecordResponse;
import tech.velvivan.focuscourse.evaluation.data.model.EvaluationResponse;

public interface EvaluationApi {

    @GET("evaluation/v1/check/{code}")
    Object checkEvaluationCode(@Path("code") String code, Continuation<? super CheckEvaluationCodeResponse> continuation);

    @POST("evaluation/v1/add")
    Object addEvaluatee(@Body AddEvaluateeRequest request, Continuation<? super AddEvaluateeResponse> continuation);

    /**
     * The sn path segment selects whose evaluation items come back; EvaluationMapper.parseSteps
     * turns that response into steps.
     */
    @GET("evaluation/v1/{sn}/items")
    Object fetchEvaluationItems(@Path("sn") String sn, Continuation<? super EvaluationResponse> continuation);

    @POST("evaluation/v1/record/submit")
    Object submitRecord(@Body EvaluationRecordRequest request, Continuation<? super EvaluationRecordResponse> continuation);
}
