package app.evaluation;

import app.evaluation.flow.EvaluationRepository;
import tech.velvivan.focuscourse.evaluation.viewmodels.EvaluationMainViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EvaluationReportDefinition extends Lambda implements Function2<e0.c.c.m.a, e0.c.c.j.a, EvaluationMainViewModel> {
    public static final EvaluationReportDefinition INSTANCE = new EvaluationReportDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final EvaluationMainViewModel invoke(e0.c.c.m.a scope, e0.c.c.j.a parameters) {
        if (scope == null) {
            Intrinsics.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // Each call builds a new EvaluationMainViewModel around the EvaluationRepository
            // resolved from the scope. This entry has kind Factory, unlike the Single entries in
            // the module.
            return new EvaluationMainViewModel((EvaluationRepository) scope.a(Reflection.a(EvaluationRepository.class), null, null));
        } else {
            Intrinsics.a("it");
            throw null;
        }
    }

    public EvaluationReportDefinition() {
        super(2);
    }
}
