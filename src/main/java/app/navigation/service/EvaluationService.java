package app.navigation.service;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * The evaluation module's service; NavigationManager holds one in evaluationService.
 */
public interface EvaluationService {
    boolean moveToNextStep();

    Postcard buildDimensionRoute();

    Postcard buildStepRoute();
}
