/*
 * Koin builder behind the Factory entry keyed EvaluationEntryViewModel. Each call builds a fresh
 * view model around the EvaluationRepository resolved from the scope. That repository is the same
 * Single instance that EvaluationReportDefinition and the EvaluationService entry receive.
 */
package app.evaluation;

import app.evaluation.flow.EvaluationRepository;
import tech.velvivan.focuscourse.evaluation.viewmodels.EvaluationEntryViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EvaluationResultDefinition extends Lambda<EvaluationEntryViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, EvaluationEntryViewModel> {
    public static final EvaluationResultDefinition INSTANCE = new EvaluationResultDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final EvaluationEntryViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // The scope is checked first, then the parameter holder; if either is null the call fails
        // naming $receiver or it, and nothing is resolved.
        if (scope == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (parameters != null) {
            return new EvaluationEntryViewModel((EvaluationRepository) scope.get(Reflection.getOrCreateKotlinClass(EvaluationRepository.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    public EvaluationResultDefinition() {
        super(2);
    }
}
