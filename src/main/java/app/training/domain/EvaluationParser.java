/*
 * Turns an evaluation response into an ordered list of display questions. The first item whose
 * type is 1 is read as a list of question records. Each record becomes a question model and is
 * sorted into one of three groups: first-type, lie or regular. The regular group is shuffled, lie
 * questions are scattered randomly into it, and the first-type group is appended after it.
 */
package app.training.domain;

import kotlin.jvm.internal.Intrinsics;

import training.model.DisplayAnswerModel;
import training.model.QuestionModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import tech.velvivan.focuscourse.training.data.model.EvaluationResponse;
import tech.velvivan.focuscourse.training.data.model.Option;
import tech.velvivan.focuscourse.training.data.model.QuestionInfo;

import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class EvaluationParser {
    public static final EvaluationParser INSTANCE = new EvaluationParser();

    /**
     * Returns a new list built from the first type-1 item only, or null when no item has type 1.
     */
    public final List<QuestionModel> parseQuestions(EvaluationResponse evaluationResponse) {
        // A null response fails at once with an exception naming the "response" parameter.
        if (evaluationResponse == null) {
            Intrinsics.checkNotNullParameter(evaluationResponse, "response");
            throw null;
        }
        int i = 0;
        // The loop returns from inside as soon as a type-1 item is found, so later items are never
        // read.
        for (int size = evaluationResponse.getEvaluationItems().size(); i < size; size = size) {
            JsonElement element = evaluationResponse.getEvaluationItems().get(i);
            Intrinsics.checkNotNullExpressionValue(element, "response.evaluationItems.get(i)");

            JsonObject item = element.getAsJsonObject();
            JsonElement typeElement = item.get("type");
            // An item without a "type" field fails here with an exception rather than being
            // skipped.
            Intrinsics.checkNotNullExpressionValue(typeElement, "get(\"type\")");

            if (typeElement.getAsInt() == 1) {
                JsonElement dataElement = item.get("data");
                Type type = new QuestionInfoListType().getType();

                // Gson uses the type token to build a list of QuestionInfo from the item's "data"
                // field.
                Iterable<QuestionInfo> questionInfoList = (List) new Gson().fromJson(dataElement, type);

                Intrinsics.checkNotNullExpressionValue(questionInfoList, "questionInfoList");
                ArrayList lieQuestions = new ArrayList();
                ArrayList firstTypeQuestions = new ArrayList();
                ArrayList otherQuestions = new ArrayList();
                for (QuestionInfo info : questionInfoList) {
                    long id = info.getId();
                    String title = info.getTitle();
                    Iterable<Option> options = info.getOptions();
                    // The initial capacity is the option count when options is a Collection, and
                    // 10 otherwise.
                    ArrayList answers = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));

                    Iterator<Option> it = options.iterator();
                    while (it.hasNext()) {
                        Option option = it.next();

                        String label = option.getLabel();
                        String content = option.getContent();
                        answers.add(new DisplayAnswerModel(label, content));
                    }
                    QuestionModel questionModel = new QuestionModel(id, title, 0, answers, false, 0, info.getLie(), info.getAnswer(), 52);
                    // A question with firstType 1 goes to the first-type group even when it is
                    // also marked as a lie.
                    if (info.getFirstType() == 1) {
                        firstTypeQuestions.add(questionModel);
                    } else if (info.getLie()) {
                        lieQuestions.add(questionModel);
                    } else {
                        otherQuestions.add(questionModel);
                    }
                }
                // Shuffle the regular questions, then put each lie question at a random position among them
                Collections.shuffle(otherQuestions);
                for (QuestionModel questionModel : (ArrayList<QuestionModel>) lieQuestions) {
                    int size2 = otherQuestions.size();
                    // When there are no regular questions, lie questions are not added at all.
                    // nextInt(size2) picks an index from 0 to size2 minus 1, so with 3 regular
                    // questions a lie question lands before position 0, 1 or 2, never after the
                    // last one.
                    if (size2 > 0) {
                        otherQuestions.add(kotlin.random.Random.Default.nextInt(size2), questionModel);
                    }
                }
                // First-type questions keep their input order and always come after all shuffled
                // questions.
                ArrayList result = new ArrayList(otherQuestions.size() + firstTypeQuestions.size());
                result.addAll(otherQuestions);
                result.addAll(firstTypeQuestions);
                return result;
            }
            i++;
        }
        // Reached when the response has no items or none of them has type 1.
        return null;
    }
}
