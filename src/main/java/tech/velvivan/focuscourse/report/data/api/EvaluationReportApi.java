package tech.velvivan.focuscourse.report.data.api;

import b0.m.c;

import g0.k0.e_2;
import g0.k0.q;

import tech.velvivan.focuscourse.report.data.model.EvaluationReportResponse;

public interface EvaluationReportApi {
    /**
     * The placeholder name in the template must match the name given to the serialNo parameter.
     */
    @e_2("evaluation/v1/report/{serialNo}")
    Object getEvaluationReport(@q("serialNo") String serialNo, c<? super EvaluationReportResponse> continuation);
}
