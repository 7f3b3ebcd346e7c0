package app.evaluation;

public final class EvaluationModules {
    /**
     * Built once when the class loads, from EvaluationModuleDefinition.
     * EvaluationModule.setupDependencies loads it.
     */
    public static final e0.c.c.i.a evaluationModule = e0.c.c.j.b.a(false, false, EvaluationModuleDefinition.INSTANCE, 3);
}
