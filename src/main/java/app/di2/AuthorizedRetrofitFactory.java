/*
 * Koin definition lambda that looks up the Retrofit bound under the name "authorized_retrofit" and
 * returns a TrainingRecordApi implementation created from it. The scope and definition parameters
 * must both be non-null.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import e.a.b.a.network.api.TrainingRecordApi;

import org.koin.core.scope.Scope;

public final class AuthorizedRetrofitFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AuthorizedRetrofitFactory INSTANCE = new AuthorizedRetrofitFactory();

    public AuthorizedRetrofitFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        } else if (params != null) {
            // Retrofit.create builds the interface implementation from the selected Retrofit's
            // configuration, so calls through the returned TrainingRecordApi use that named
            // instance's settings.
            return ((retrofit2.Retrofit) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(retrofit2.Retrofit.class), org.koin.core.qualifier.QualifierKt.named("authorized_retrofit"), null)).create(TrainingRecordApi.class);
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
