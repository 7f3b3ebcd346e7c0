/*
 * Saves and restores how far the user got through an evaluation, as two integers in
 * EvaluationPreferences read beside a stored serial number. restoreProgress finds the first step
 * in StepRegistry.steps whose type string matches the saved text, then turns it into a progress
 * value and a next dimension game index through saveProgress. It depends on parseSteps having
 * filled the registry; with an empty registry no step matches and nothing is saved.
 */
package app.evaluation.flow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

import com.orhanobut.logger.Logger;

import app.evaluation.EvaluationPreferences;
import app.evaluation.api.EvaluationApi;
import app.evaluation.flow.model.DimensionGameItem;
import app.evaluation.flow.model.StepRegistry;
import app.evaluation.flow.model.TrainingStep;
import app.evaluation.flow.model.TrainingStep.DimensionStep;
import app.evaluation.flow.model.TrainingStep.MeditationStep;
import app.evaluation.flow.model.TrainingStep.NeuralFeedbackStep;

/**
 * Evaluation progress kept in the preferences: the evaluation progress value and
 * the index of the current game in the dimension game list.
 */
public class EvaluationProgress {

    public final EvaluationApi apiService;

    public final EvaluationPreferences preferences;

    public EvaluationProgress(EvaluationApi apiService, EvaluationPreferences preferences) {
        if (apiService == null) {
            Intrinsics.checkNotNullParameter(null, "apiService");
            throw null;
        }

        if (preferences == null) {
            Intrinsics.checkNotNullParameter(null, "sharedPreferences");
            throw null;
        }

        this.apiService = apiService;
        this.preferences = preferences;
    }


    public final String getSerialNo() {
         return preferences.getString("key_evaluation_serial_no");
    }

    public final int getEvaluationProgress() {
        return preferences.getInt("key_evaluation_progress");
    }

    public final int getDimensionGameIndex() {
        return preferences.getInt("key_dimension_game_index");
    }


    /**
     * Restores the progress from a text of the form "type:trainingId".
     */
    public final void restoreProgress(String progressText) {
        // Null or empty text resets to the start, with progress 0 and game index 0.
        if (progressText == null || progressText.length() == 0) {
            saveProgress(0, 0);
        } else {
            try {
                List<String> fields = StringsKt.split(progressText, new String[]{":"}, false, 0);
                String typeField = fields.get(0);
                // The id is parsed for every type. A text without a numeric second field therefore
                // throws and lands in the catch, which leaves the stored values unchanged.
                long dimensionTrainingItemId = Long.parseLong(fields.get(1));
                TrainingStep lastFinishedStep = null;
                Iterable<TrainingStep> steps = StepRegistry.steps;
                Iterator<TrainingStep> it = steps.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    TrainingStep element = it.next();
                    // Compares against TrainingStep.type strings such as "meditation" or
                    // "dimension", and the first match wins. A questions step or an unknown type
                    // reaches no branch below, so nothing is saved.
                    if (Intrinsics.areEqual((Object) element.type, (Object) typeField)) {
                        lastFinishedStep = element;
                        break;
                    }
                }

                TrainingStep trainingStep = lastFinishedStep;

                if (trainingStep instanceof MeditationStep) {
                    saveProgress(1, 0);
                } else if (trainingStep instanceof NeuralFeedbackStep) {
                    saveProgress(2, 0);
                } else if (trainingStep instanceof DimensionStep) {
                    // Stays -1 when no game has the given id. With a non-empty list this then
                    // resumes at game 0.
                    int dimensionFinishedIndex = -1;
                    List<DimensionGameItem> dimensionGameList = ((DimensionStep) trainingStep).dimensionGameList;
                    for (int i = 0; i < dimensionGameList.size(); i++) {
                        if (dimensionGameList.get(i).getTrainingId() == dimensionTrainingItemId) {
                            dimensionFinishedIndex = i;
                            break;
                        }
                    }
                    // Example with games whose ids are 10, 20 and 30: the text "dimension:20"
                    // gives index 1, which is below 2, so progress 2 with game index 2 is saved.
                    // The text "dimension:30" gives index 2, the last game, so progress 3 is
                    // saved. An empty list also yields progress 3.
                    if (dimensionFinishedIndex < ((DimensionStep) trainingStep).dimensionGameList.size() - 1) {
                        saveProgress(2, dimensionFinishedIndex + 1);
                    } else {
                        saveProgress(3, 0);
                    }
                }
            } catch (Exception e) {
                // Any parse or lookup failure is only logged, and no progress is written.
                Logger.e("Error parse evaluation progressText");
            }
        }
    }


    /**
     * Writes both keys on every call, so any new progress value also replaces the stored game
     * index.
     */
    public final void saveProgress(int progress, int dimensionGameIndex) {
        preferences.putInt("key_evaluation_progress", progress);
        preferences.putInt("key_dimension_game_index", dimensionGameIndex);
    }
}
