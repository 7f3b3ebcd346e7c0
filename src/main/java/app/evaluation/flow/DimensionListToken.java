package app.evaluation.flow;

import java.util.List;

import tech.velvivan.focuscourse.evaluation.data.model.EvaluationData;

import z.g.b.e0.a;

/**
 * Its b field gives the mapper the List of EvaluationData type used to parse dimension data.
 */
public final class DimensionListToken extends a<List<? extends EvaluationData>> {
}
