/*
 * Turns evaluation responses into the shared step list, and turns a local attention result into a
 * record request. parseSteps rebuilds StepRegistry.steps from scratch, with one step per
 * recognised item in response order. EvaluationProgress.restoreProgress searches that list, so it
 * finds matching steps only after parseSteps has run. buildRecordRequest copies an AttentionModel
 * and optional answers into the submit request body. Both methods are reached through the single
 * shared instance.
 */
package app.evaluation.flow;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import tech.velvivan.base.data.model.EegInfo;
import tech.velvivan.focuscourse.evaluation.data.model.Answer;
import tech.velvivan.focuscourse.evaluation.data.model.EvaluationData;
import tech.velvivan.focuscourse.evaluation.data.model.EvaluationRecordRequest;
import tech.velvivan.focuscourse.evaluation.data.model.EvaluationResponse;


import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.model.AnswerModel;
import app.model.AttentionModel;
import app.evaluation.flow.model.DimensionGameItem;
import app.evaluation.flow.model.StepRegistry;
import app.evaluation.flow.model.TrainingStep.DimensionStep;
import app.evaluation.flow.model.TrainingStep.MeditationStep;
import app.evaluation.flow.model.TrainingStep.NeuralFeedbackStep;
import app.evaluation.flow.model.TrainingStep.QuestionsStep;

public final class EvaluationMapper {

    public static final EvaluationMapper instance = new EvaluationMapper();

    /**
     * Clears the registry first, so a second call replaces the steps rather than appending to
     * them. Item type codes that match no StageType value are skipped and add no step.
     */
    public final void parseSteps(EvaluationResponse response) {
        if (response == null) {
            // A null response fails the Kotlin parameter check, which throws before the registry
            // is cleared.
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        }

        StepRegistry.steps.clear();

        int size = response.getEvaluationItems().size();
        for (int i = 0; i < size; i++) {
            JsonElement item = response.getEvaluationItems().get(i);
            Intrinsics.checkNotNullExpressionValue(item, "response.evaluationItems.get(i)");
            JsonObject itemObject = item.getAsJsonObject();

            JsonElement typeElement = itemObject.get("type");
            // An item with no "type" member fails here with an exception, and the registry keeps
            // only the steps added before it.
            Intrinsics.checkNotNullExpressionValue(typeElement, "get(\"type\")");
            int type = typeElement.getAsInt();

            JsonElement dataElement = itemObject.get("data");

            if (type == StageType.QUESTIONS.code) {
                // Questions items carry no data. The defaults value 1 makes the step take its
                // default learning ability route.
                StepRegistry.steps.add(new QuestionsStep(null, 1));
            } else if (type == StageType.DIMENSION.code) {
                Type dataType = new DimensionListToken().getType();
                // The data of a dimension item is a JSON array of games, read through
                // DimensionListToken.
                Iterable dimensions = (List) new Gson().fromJson(dataElement, dataType);
                Intrinsics.checkNotNullExpressionValue(dimensions, "dimensions");
                // The initial capacity is the list size, or 10 when the value is not a Collection.
                ArrayList dimensionItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) dimensions, 10));
                Iterator it = dimensions.iterator();

                while (it.hasNext()) {
                    EvaluationData data = (EvaluationData) it.next();
                    dimensionItems.add(new DimensionGameItem(data.getId(), data.getName(), data.getLocalIndex(), data.getTotalDuration()));
                }

                // The defaults value 2 gives the step its default starter route. Each game keeps
                // its id, name, local index and total duration.
                StepRegistry.steps.add(new DimensionStep(dimensionItems, null, 2));
            } else if (type == StageType.MEDITATION.code) {
                EvaluationData data = new Gson().fromJson(dataElement, EvaluationData.class);
                // Meditation steps get the relax video route fixed here, whatever the data holds.
                StepRegistry.steps.add(new MeditationStep(data.getId(), data.getName(), data.getVideoUrl(), "/training/relax_video"));
            } else if (type == StageType.NEURAL_FEEDBACK.code) {
                EvaluationData data = new Gson().fromJson(dataElement, EvaluationData.class);
                StepRegistry.steps.add(new NeuralFeedbackStep(data.getId(), data.getName(), data.getLocalIndex(), data.getTotalDuration(), data.getWebUrl()));
            }
        }
    }

    /**
     * Builds the submit body from one attention result. The EEG block is copied into an EegInfo
     * only when it is present, and is passed as null otherwise. This method sets either the course
     * id, when there are no answers, or the answer list, never both.
     */
    public final EvaluationRecordRequest buildRecordRequest(AttentionModel attentionModel, List<AnswerModel> answers) {
        if (attentionModel == null) {
            Intrinsics.checkNotNullParameter(null, "attentionModel");
            throw null;
        }

        EvaluationRecordRequest request = new EvaluationRecordRequest(attentionModel.serialNo,
                attentionModel.localCreated, attentionModel.localId,
                attentionModel.localUpdated, attentionModel.score,
                attentionModel.eeg != null ? new EegInfo(attentionModel.eeg.alphaData,
                        attentionModel.eeg.betaData, attentionModel.eeg.attentionData,
                        attentionModel.eeg.timestampData, attentionModel.eeg.startTimestamp,
                        attentionModel.eeg.endTimestamp) : null , null, null);

        if (answers == null || answers.isEmpty()) {
            request.setCourseId(attentionModel.courseId);
        } else {
            Iterable<AnswerModel> answerModels = answers;
            // Each AnswerModel becomes an Answer with its question id, chosen option label and
            // timestamp offset, in the same order.
            Collection<Answer> answerList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(answerModels, 10));
            Iterator<AnswerModel> it = answerModels.iterator();

            while (it.hasNext()) {
                AnswerModel answerModel = it.next();
                answerList.add(new Answer(answerModel.questionId,
                        answerModel.optionLabel, answerModel.timestampOffset));
            }
            request.setAnswers((List) answerList);
        }
        return request;
    }
}
