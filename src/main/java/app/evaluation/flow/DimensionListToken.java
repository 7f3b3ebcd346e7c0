/*
 * Gson type token that lets a JSON array deserialize into a list of EvaluationData.
 */
package app.evaluation.flow;

import java.util.List;

import tech.velvivan.focuscourse.evaluation.data.model.EvaluationData;

import com.google.gson.reflect.TypeToken;

public final class DimensionListToken extends TypeToken<List<? extends EvaluationData>> {
}
