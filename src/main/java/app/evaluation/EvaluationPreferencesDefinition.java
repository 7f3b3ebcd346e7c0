/*
 * Koin builder for EvaluationPreferences. invoke resolves an unqualified Context from the scope
 * and wraps it, so a Context must be registered in the container before this entry is first
 * requested, and so before the repository that needs it.
 */
package app.evaluation;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EvaluationPreferencesDefinition extends Lambda<EvaluationPreferences> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, EvaluationPreferences> {
    public static final EvaluationPreferencesDefinition INSTANCE = new EvaluationPreferencesDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final EvaluationPreferences invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // A null scope or parameter holder fails through checkNotNullParameter, naming $receiver
        // or it.
        if (scope == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (parameters != null) {
            return new EvaluationPreferences((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    public EvaluationPreferencesDefinition() {
        super(2);
    }
}
