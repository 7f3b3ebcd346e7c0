/*
 * Builds ARouter postcards for each evaluation step, using a progress index kept in the
 * repository's preferences and the shared step list in StepRegistry. moveToNextStep advances that
 * index and wraps it to 0 after the last step. buildStepRoute reads the index and picks a route by
 * step kind, while buildDimensionRoute targets the dimension game at the repository's dimension
 * game index. Serial number, report URL and record uploads are delegated to the repository.
 */
package evaluation.navigation;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import app.common.course.TrainingType;
import app.evaluation.flow.EvaluationRepository;
import app.evaluation.flow.model.DimensionGameItem;
import app.evaluation.flow.model.StepRegistry;
import app.evaluation.flow.model.TrainingStep;
import e.a.b.a.evaluation.game.GameIndex;
import e.a.b.a.evaluation.game.GameRouter;
import app.navigation.NavigationManager;
import app.navigation.service.EvaluationService;
import app.navigation.service.NavigationHandler;

import app.model.AnswerModel;
import app.model.AttentionModel;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class EvaluationRouter implements EvaluationService {
    public final EvaluationRepository repository;

    public EvaluationRouter(EvaluationRepository repository) {
        this.repository = repository;
    }

    @Override
    public String getSerialNo() {
        return repository.getSerialNo();
    }

    @Override
    public String getReportUrl() {
        // The URL is read straight from preferences under key_report_url rather than through a
        // repository method.
        return repository.preferences.getString("key_report_url");
    }

    @Override
    public Object uploadTrainingRecord(AttentionModel attentionModel, List<AnswerModel> answers, Continuation<? super Integer> continuation) {
        // The continuation is passed through, so the result is either the Integer result or the
        // coroutine suspension marker.
        return repository.uploadEvaluationRecord(attentionModel, answers, continuation);
    }

    @Override
    public boolean moveToNextStep() {
        int progress = repository.getEvaluationProgress();
        // The last valid index is size - 1. With four steps, progress 1 stores 2 and returns true,
        // while progress 3 stores 0 and returns false, so the flow restarts at the first step.
        boolean hasNext = progress < StepRegistry.steps.size() - 1;
        int next = hasNext ? progress + 1 : 0;
        repository.preferences.setEvaluationProgress(next);
        return hasNext;
    }

    @Override
    public Postcard buildDimensionRoute() {
        TrainingStep step = null;
        // Picks the first step whose type equals "dimension"; a null type never matches.
        for (TrainingStep candidate : StepRegistry.steps) {
            if (Intrinsics.areEqual(candidate.type, "dimension")) {
                step = candidate;
                break;
            }
        }
        Postcard postcard = null;
        // Returns null when no such step exists or when it is not a DimensionStep.
        if (step instanceof TrainingStep.DimensionStep) {
            // The stored dimension game index selects the game and is also passed on as an extra,
            // so it must lie within dimensionGameList.
            int index = repository.getDimensionGameIndex();
            DimensionGameItem dimensionGame = ((TrainingStep.DimensionStep) step).dimensionGameList.get(index);
            postcard = ARouter.getInstance().build("/training/dimension_game_intro")
                    .withLong("extra_training_id", dimensionGame.getTrainingId())
                    .withInt("extra_dimension_game_index", index)
                    .withString("extra_local_index", dimensionGame.localIndex)
                    .withString("extra_evaluation_serial_no", repository.getSerialNo())
                    .withInt("EXTRA_TRAINING_DURATION", dimensionGame.duration)
                    .withString("extra_training_name", dimensionGame.trainingName);
        }
        return postcard;
    }

    @Override
    public Postcard buildStepRoute() {
        // Progress is used directly as a list index; moveToNextStep only writes values from 0 to
        // size - 1.
        TrainingStep step = StepRegistry.steps.get(repository.preferences.getInt("key_evaluation_progress"));
        Postcard postcard;
        if (step instanceof TrainingStep.MeditationStep) {
            TrainingStep.MeditationStep meditationStep = (TrainingStep.MeditationStep) step;
            long trainingId = meditationStep.trainingId;
            String trainingName = meditationStep.trainingName;
            String courseVideoUrl = meditationStep.courseVideoUrl;
            postcard = ARouter.getInstance().build("/training/neural_intro")
                    .withInt("extra_training_type", TrainingType.EVALUATION.code)
                    .withLong("extra_training_id", trainingId)
                    .withString("extra_training_name", trainingName)
                    .withString("extra_evaluation_serial_no", repository.getSerialNo())
                    .withString("EXTRA_VIDEO_URI", courseVideoUrl);
        } else if (step instanceof TrainingStep.NeuralFeedbackStep) {
            TrainingStep.NeuralFeedbackStep neuralStep = (TrainingStep.NeuralFeedbackStep) step;
            String localIndex = neuralStep.localIndex;
            int duration = neuralStep.duration;
            long trainingId = neuralStep.trainingId;
            String trainingName = neuralStep.trainingName;
            String webUrl = neuralStep.webUrl;
            // A neural feedback step opens a game only if a navigation handler is set and
            // GameRouter finds a game for localIndex, which is looked up as an empty string when
            // null; otherwise this branch yields null.
            NavigationHandler handler = NavigationManager.INSTANCE.navigationHandler;
            if (handler != null) {
                String index = localIndex == null ? "" : localIndex;
                int type = TrainingType.EVALUATION.code;
                String serialNo = repository.getSerialNo();
                GameIndex game = GameRouter.findGame(index);
                if (game != null) {
                    // The result of startGame is returned as it is, skipping the final return.
                    return GameRouter.startGame(game, type, null, duration, serialNo, trainingId,
                            trainingName, webUrl, false, 130);
                }
            }
            postcard = null;
        } else {
            String destRoutePath;
            if (step instanceof TrainingStep.DimensionStep) {
                destRoutePath = ((TrainingStep.DimensionStep) step).destRoutePath;
            } else {
                // Any step kind without a branch here throws NoWhenBranchMatchedException.
                if (!(step instanceof TrainingStep.QuestionsStep)) {
                    throw new NoWhenBranchMatchedException();
                }
                destRoutePath = ((TrainingStep.QuestionsStep) step).destRoutePath;
            }
            // Mask 14 sets bits 2, 4 and 8, so trainingId becomes -1 and the name and video URL
            // become null.
            postcard = triggerRoutePath$default(this, destRoutePath, 0L, null, null, 14, null);
        }
        return postcard;
    }

    /**
     * The video URI is added only when non-null and non-empty; training type, serial number and id
     * are always added.
     */
    public final Postcard triggerRoutePath(String path, long trainingId, String trainingName, String videoUrl) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (trainingName != null && trainingName.length() != 0) {
            postcard.withString("extra_training_name", trainingName);
        }
        if (videoUrl != null && videoUrl.length() != 0) {
            postcard.withString("EXTRA_VIDEO_URI", videoUrl);
        }
        return postcard.withInt("extra_training_type", TrainingType.EVALUATION.code)
                .withString("extra_evaluation_serial_no", repository.getSerialNo())
                .withLong("extra_training_id", trainingId)
                .withString("extra_training_name", trainingName);
    }

    public static Postcard triggerRoutePath$default(EvaluationRouter router, String path, long trainingId,
                                                    String trainingName, String videoUrl, int mask, Object marker) {
        // A non-null marker throws; otherwise each set mask bit replaces one argument with its
        // default.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: triggerRoutePath");
        }
        return router.triggerRoutePath(path, (mask & 2) != 0 ? -1L : trainingId, (mask & 4) != 0 ? null : trainingName,
                (mask & 8) != 0 ? null : videoUrl);
    }
}
