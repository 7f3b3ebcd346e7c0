package app.evaluation.api;

import b0.m.c;

import g0.k0.e_2;
import g0.k0.m_2;
import g0.k0.q;

import tech.velvivan.focuscourse.evaluation.data.model.AddEvaluateeRequest;
import tech.velvivan.focuscourse.evaluation.data.model.AddEvaluateeResponse;
import tech.velvivan.focuscourse.evaluation.data.model.CheckEvaluationCodeResponse;
import tech.velvivan.focuscourse.evaluation.data.model.EvaluationRecordRequest;
import tech.velvivan.focuscourse.evaluation.data.model.EvaluationRecordResponse;
import tech.velvivan.focuscourse.evaluation.data.model.EvaluationResponse;

/**
 * Evaluation service calls; each takes a continuation as its last parameter and returns Object
 * rather than the response type.
 */
public interface EvaluationApi {

    /**
     * The {code} path segment is filled from the code argument.
     */
    @e_2("evaluation/v1/check/{code}")
    Object checkEvaluationCode(@q("code") String code, c<? super CheckEvaluationCodeResponse> continuation);

    @m_2("evaluation/v1/add")
    Object addEvaluatee(@g0.k0.a AddEvaluateeRequest request, c<? super AddEvaluateeResponse> continuation);

    /**
     * The {sn} path segment is filled from the sn argument.
     */
    @e_2("evaluation/v1/{sn}/items")
    Object fetchEvaluationItems(@q("sn") String sn, c<? super EvaluationResponse> continuation);

    @m_2("evaluation/v1/record/submit")
    Object submitRecord(@g0.k0.a EvaluationRecordRequest request, c<? super EvaluationRecordResponse> continuation);
}
