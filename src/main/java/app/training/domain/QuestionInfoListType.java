package app.training.domain;

import java.util.List;

import tech.velvivan.focuscourse.training.data.model.QuestionInfo;

/**
 * Exists only to supply the List<QuestionInfo> Type used when parsing question data.
 */
public final class QuestionInfoListType extends z.g.b.e0.a<List<? extends QuestionInfo>> {
}
