package app.evaluation;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import y.u.w;

/**
 * Same deferred lookup as EvaluationServiceProvider, but for EvaluationNavigation. It runs only
 * when EvaluationModule first reads its lazy delegate, with null qualifier and parameters.
 */
public final class EvaluationNavigationProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $component;
    public final Function0 $parameters;
    public final e0.c.c.k.a $qualifier;


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$component;
        return w.a(componentCallbacks).b.a(Reflection.a(EvaluationNavigation.class), this.$qualifier, this.$parameters);
    }

    public EvaluationNavigationProvider(ComponentCallbacks componentCallbacks, e0.c.c.k.a qualifier, Function0 parameters) {
        super(0);
        this.$component = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }
}
