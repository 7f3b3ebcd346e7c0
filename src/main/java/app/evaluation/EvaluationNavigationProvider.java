/*
 * Deferred lookup used by a Lazy field in EvaluationModule. invoke reaches the Koin instance
 * through the stored ComponentCallbacks and asks its root scope for EvaluationNavigation, passing
 * the stored qualifier and parameter function.
 */
package app.evaluation;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class EvaluationNavigationProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $component;
    public final Function0 $parameters;
    /**
     * EvaluationModule passes null here, so the unqualified EvaluationNavigation entry is
     * requested.
     */
    public final org.koin.core.qualifier.Qualifier $qualifier;


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$component;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(EvaluationNavigation.class), this.$qualifier, this.$parameters);
    }

    public EvaluationNavigationProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.$component = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }
}
