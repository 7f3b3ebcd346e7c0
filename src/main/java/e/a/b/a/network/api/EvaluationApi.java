/*
 * Retrofit suspend endpoint that fetches the evaluation items for one serial number, which is
 * placed into the GET path.
 */
package e.a.b.a.network.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

import tech.velvivan.focuscourse.training.data.model.EvaluationResponse;

public interface EvaluationApi {
    @GET("evaluation/v1/{sn}/items")
    Object getEvaluationItems(@Path("sn") String serialNo, Continuation<? super EvaluationResponse> continuation);
}
