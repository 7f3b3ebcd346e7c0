/*
 * Koin builder for the entry keyed EvaluationService. invoke resolves EvaluationRepository from
 * the scope and returns a new EvaluationRouter around it. The entry is Single, so the router is
 * built once per container, and EvaluationModule then hands it to NavigationManager.
 */
package app.evaluation;

import app.evaluation.flow.EvaluationRepository;
import evaluation.navigation.EvaluationRouter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EvaluationUseCaseDefinition extends Lambda<EvaluationRouter> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, EvaluationRouter> {
    public static final EvaluationUseCaseDefinition INSTANCE = new EvaluationUseCaseDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final EvaluationRouter invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // If either argument is null the call fails through checkNotNullParameter before the
        // repository is resolved.
        if (scope == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (parameters != null) {
            return new EvaluationRouter((EvaluationRepository) scope.get(Reflection.getOrCreateKotlinClass(EvaluationRepository.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    public EvaluationUseCaseDefinition() {
        super(2);
    }
}
