/*
 * Builds the single EvaluationRepository for the Koin container. Its invoke resolves an
 * EvaluationApi and an EvaluationPreferences from the scope it is given and passes both to the
 * constructor, so both entries must be resolvable before a repository is first requested.
 */
package app.evaluation;

import app.evaluation.api.EvaluationApi;
import app.evaluation.flow.EvaluationRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EvaluationControllerDefinition extends Lambda<EvaluationRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, EvaluationRepository> {
    public static final EvaluationControllerDefinition INSTANCE = new EvaluationControllerDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final EvaluationRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // A null scope or a null parameter holder fails at once through checkNotNullParameter,
        // naming $receiver or it, and nothing is resolved from the scope.
        if (scope == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (parameters != null) {
            return new EvaluationRepository((EvaluationApi) scope.get(Reflection.getOrCreateKotlinClass(EvaluationApi.class), null, null), (EvaluationPreferences) scope.get(Reflection.getOrCreateKotlinClass(EvaluationPreferences.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    public EvaluationControllerDefinition() {
        super(2);
    }
}
