/*
 * Koin definition lambda that returns a new TrainingNavigation with the fixed id "training" on
 * each invoke, once the scope and definition parameters pass their null checks.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

public final class TrainingNavigationFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final TrainingNavigationFactory INSTANCE = new TrainingNavigationFactory();

    public TrainingNavigationFactory() {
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
            // Nothing is resolved from the scope, and the id is constant, so every instance built
            // here has the same id.
            return new TrainingNavigation("training");
        } else {
            Intrinsics.checkNotNullParameter(params, "it");
            throw null;
        }
    }
}
