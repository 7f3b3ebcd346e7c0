package app.navigation.service;

/**
 * The evaluation module's service; NavigationManager holds one in evaluationService.
 */
public interface EvaluationService {
}
