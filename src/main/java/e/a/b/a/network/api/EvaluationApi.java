package e.a.b.a.network.api;

import g0.k0.e_2;
import g0.k0.q;

import tech.velvivan.focuscourse.training.data.model.EvaluationResponse;

public interface EvaluationApi {
    /**
     * serialNo is bound under the name "sn", matching the {sn} placeholder in the path.
     */
    @e_2("evaluation/v1/{sn}/items")
    Object getEvaluationItems(@q("sn") String serialNo, b0.m.c<? super EvaluationResponse> continuation);
}
