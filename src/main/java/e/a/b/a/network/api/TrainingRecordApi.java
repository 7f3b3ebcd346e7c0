/*
 * Retrofit suspend endpoint that sends one training record as the POST request body and returns
 * the server's record response.
 */
package e.a.b.a.network.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import tech.velvivan.focuscourse.training.data.model.TrainingRecordRequest;
import tech.velvivan.focuscourse.training.data.model.TrainingRecordResponse;

public interface TrainingRecordApi {
    @POST("b/training/record/add")
    Object addTrainingRecord(@Body TrainingRecordRequest trainingRecordRequest, Continuation<? super TrainingRecordResponse> continuation);
}
