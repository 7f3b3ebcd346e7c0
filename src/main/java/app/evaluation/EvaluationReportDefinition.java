/*
 * Koin builder behind the Factory entry keyed EvaluationMainViewModel. Each call resolves
 * EvaluationRepository from the scope and builds a new view model around it. Since the repository
 * entry is Single, every view model built here and by EvaluationResultDefinition holds the same
 * repository.
 */
package app.evaluation;

import app.evaluation.flow.EvaluationRepository;
import tech.velvivan.focuscourse.evaluation.viewmodels.EvaluationMainViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EvaluationReportDefinition extends Lambda<EvaluationMainViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, EvaluationMainViewModel> {
    public static final EvaluationReportDefinition INSTANCE = new EvaluationReportDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final EvaluationMainViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // A null scope or parameter holder fails through checkNotNullParameter before the
        // repository lookup.
        if (scope == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (parameters != null) {
            return new EvaluationMainViewModel((EvaluationRepository) scope.get(Reflection.getOrCreateKotlinClass(EvaluationRepository.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    public EvaluationReportDefinition() {
        super(2);
    }
}
