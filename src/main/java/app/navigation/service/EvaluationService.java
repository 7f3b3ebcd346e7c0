package app.navigation.service;

import com.alibaba.android.arouter.facade.Postcard;

import app.model.AnswerModel;
import app.model.AttentionModel;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The evaluation module's service; NavigationManager holds one in evaluationService.
 */
public interface EvaluationService {
    boolean moveToNextStep();

    Postcard buildDimensionRoute();

    Postcard buildStepRoute();

    /** The serial number of the evaluation under way. */
    String getSerialNo();

    /** The report URL that the last record upload stored. */
    String getReportUrl();

    /** A suspend function: submits a stage's record with the answers given; returns the reward. */
    Object uploadTrainingRecord(AttentionModel attentionModel, List<AnswerModel> answers, Continuation<? super Integer> continuation);

    /** No evaluation in this app has a report screen of its own. */
    default boolean hasCustomReport() {
        return false;
    }

    default Postcard getCustomReportPostcard() {
        return null;
    }
}
