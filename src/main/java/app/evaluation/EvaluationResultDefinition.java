package app.evaluation;

import app.evaluation.flow.EvaluationRepository;
import tech.velvivan.focuscourse.evaluation.viewmodels.EvaluationEntryViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EvaluationResultDefinition extends Lambda implements Function2<e0.c.c.m.a, e0.c.c.j.a, EvaluationEntryViewModel> {
    public static final EvaluationResultDefinition INSTANCE = new EvaluationResultDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final EvaluationEntryViewModel invoke(e0.c.c.m.a scope, e0.c.c.j.a parameters) {
        if (scope == null) {
            Intrinsics.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // Like the main view model, this entry has kind Factory. Every call wraps the scope's
            // EvaluationRepository in a fresh EvaluationEntryViewModel, and scope and parameters
            // must be non-null.
            return new EvaluationEntryViewModel((EvaluationRepository) scope.a(Reflection.a(EvaluationRepository.class), null, null));
        } else {
            Intrinsics.a("it");
            throw null;
        }
    }

    public EvaluationResultDefinition() {
        super(2);
    }
}
