package app.evaluation;

import app.evaluation.api.EvaluationApi;
import app.evaluation.flow.EvaluationRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EvaluationControllerDefinition extends Lambda implements Function2<e0.c.c.m.a, e0.c.c.j.a, EvaluationRepository> {
    public static final EvaluationControllerDefinition INSTANCE = new EvaluationControllerDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final EvaluationRepository invoke(e0.c.c.m.a scope, e0.c.c.j.a parameters) {
        if (scope == null) {
            Intrinsics.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // Resolves EvaluationApi and then EvaluationPreferences from the scope. Both are
            // registered in EvaluationModuleDefinition alongside this EvaluationRepository entry.
            // Scope and parameters must be non-null.
            return new EvaluationRepository((EvaluationApi) scope.a(Reflection.a(EvaluationApi.class), null, null), (EvaluationPreferences) scope.a(Reflection.a(EvaluationPreferences.class), null, null));
        } else {
            Intrinsics.a("it");
            throw null;
        }
    }

    public EvaluationControllerDefinition() {
        super(2);
    }
}
