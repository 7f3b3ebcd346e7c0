package app.evaluation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EvaluationNavigationDefinition extends Lambda implements Function2<e0.c.c.m.a, e0.c.c.j.a, EvaluationNavigation> {
    public static final EvaluationNavigationDefinition INSTANCE = new EvaluationNavigationDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final EvaluationNavigation invoke(e0.c.c.m.a scope, e0.c.c.j.a parameters) {
        if (scope == null) {
            Intrinsics.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // Scope and parameters must be non-null, though neither is read. Each call builds a
            // new EvaluationNavigation with id "evaluation".
            return new EvaluationNavigation("evaluation");
        } else {
            Intrinsics.a("it");
            throw null;
        }
    }

    public EvaluationNavigationDefinition() {
        super(2);
    }
}
