package app.evaluation;

import app.evaluation.flow.EvaluationRepository;
import evaluation.navigation.EvaluationRouter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds an EvaluationRouter, but EvaluationModuleDefinition registers it under the
 * EvaluationService type. Lookups of EvaluationService therefore receive this router.
 */
public final class EvaluationUseCaseDefinition extends Lambda implements Function2<e0.c.c.m.a, e0.c.c.j.a, EvaluationRouter> {
    public static final EvaluationUseCaseDefinition INSTANCE = new EvaluationUseCaseDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final EvaluationRouter invoke(e0.c.c.m.a scope, e0.c.c.j.a parameters) {
        if (scope == null) {
            Intrinsics.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // Depends on the EvaluationRepository entry of the same module.
            return new EvaluationRouter((EvaluationRepository) scope.a(Reflection.a(EvaluationRepository.class), null, null));
        } else {
            Intrinsics.a("it");
            throw null;
        }
    }

    public EvaluationUseCaseDefinition() {
        super(2);
    }
}
