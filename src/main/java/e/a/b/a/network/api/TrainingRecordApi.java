package e.a.b.a.network.api;

import g0.k0.m_2;

import tech.velvivan.focuscourse.training.data.model.TrainingRecordRequest;
import tech.velvivan.focuscourse.training.data.model.TrainingRecordResponse;

public interface TrainingRecordApi {
    /**
     * Sends one training record; the server's response is delivered through the continuation.
     */
    @m_2("b/training/record/add")
    Object addTrainingRecord(@g0.k0.a TrainingRecordRequest trainingRecordRequest, b0.m.c<? super TrainingRecordResponse> continuation);
}
