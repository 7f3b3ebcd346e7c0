/*
 * Captures the generic type List<? extends QuestionInfo> for Gson deserialization.
 */
package app.training.domain;

import java.util.List;

import tech.velvivan.focuscourse.training.data.model.QuestionInfo;

public final class QuestionInfoListType extends com.google.gson.reflect.TypeToken<List<? extends QuestionInfo>> {
}
