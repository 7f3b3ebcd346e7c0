package app.evaluation;

import g0.e0_2;

import app.evaluation.api.EvaluationApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EvaluationServiceDefinition extends Lambda implements Function2<e0.c.c.m.a, e0.c.c.j.a, EvaluationApi> {
    public static final EvaluationServiceDefinition INSTANCE = new EvaluationServiceDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final EvaluationApi invoke(e0.c.c.m.a scope, e0.c.c.j.a parameters) {
        if (scope == null) {
            Intrinsics.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // Resolves an e0_2 instance from the scope and asks it for an EvaluationApi
            // implementation. That instance must be resolvable before EvaluationApi is first
            // requested.
            return (EvaluationApi) ((e0_2) scope.a(Reflection.a(e0_2.class), null, null)).a(EvaluationApi.class);
        } else {
            Intrinsics.a("it");
            throw null;
        }
    }

    public EvaluationServiceDefinition() {
        super(2);
    }
}
