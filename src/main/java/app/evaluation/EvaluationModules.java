/*
 * Holds the evaluation Koin module, built once at class load from EvaluationModuleDefinition.
 */
package app.evaluation;

public final class EvaluationModules {
    public static final org.koin.core.module.Module evaluationModule = org.koin.dsl.ModuleKt.module(false, false, EvaluationModuleDefinition.INSTANCE);
}
