package app.evaluation;

import retrofit2.Retrofit;

import app.evaluation.api.EvaluationApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EvaluationServiceDefinition extends Lambda<EvaluationApi> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, EvaluationApi> {
    public static final EvaluationServiceDefinition INSTANCE = new EvaluationServiceDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final EvaluationApi invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (parameters != null) {
            // Resolves the unnamed Retrofit instance from the scope and asks it for an EvaluationApi
            // implementation. That instance must be resolvable before EvaluationApi is first
            // requested.
            return (EvaluationApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(EvaluationApi.class);
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    public EvaluationServiceDefinition() {
        super(2);
    }
}
