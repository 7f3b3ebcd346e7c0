package app.evaluation;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EvaluationPreferencesDefinition extends Lambda implements Function2<e0.c.c.m.a, e0.c.c.j.a, EvaluationPreferences> {
    public static final EvaluationPreferencesDefinition INSTANCE = new EvaluationPreferencesDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final EvaluationPreferences invoke(e0.c.c.m.a scope, e0.c.c.j.a parameters) {
        if (scope == null) {
            Intrinsics.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // The Context comes from the scope, and this module registers none, so it must be
            // provided elsewhere. Without it neither these preferences nor the repository can be
            // built.
            return new EvaluationPreferences((Context) scope.a(Reflection.a(Context.class), null, null));
        } else {
            Intrinsics.a("it");
            throw null;
        }
    }

    public EvaluationPreferencesDefinition() {
        super(2);
    }
}
