/*
 * Koin builder for the navigation entry. invoke only checks its arguments for null and returns a
 * new EvaluationNavigation with id evaluation; since the entry is Single, this happens once per
 * container.
 */
package app.evaluation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EvaluationNavigationDefinition extends Lambda<EvaluationNavigation> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, EvaluationNavigation> {
    public static final EvaluationNavigationDefinition INSTANCE = new EvaluationNavigationDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final EvaluationNavigation invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // A null scope or parameter holder fails through checkNotNullParameter before any object
        // is built.
        if (scope == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (parameters != null) {
            return new EvaluationNavigation("evaluation");
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    public EvaluationNavigationDefinition() {
        super(2);
    }
}
