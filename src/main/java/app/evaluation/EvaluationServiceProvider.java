/*
 * Deferred lookup for EvaluationModule's lazy service field. invoke reaches Koin through the
 * stored ComponentCallbacks and requests the entry keyed EvaluationService from the root scope,
 * which the module fills with an EvaluationRouter.
 */
package app.evaluation;

import android.content.ComponentCallbacks;

import app.navigation.service.EvaluationService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class EvaluationServiceProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $component;
    public final Function0 $parameters;
    /**
     * EvaluationModule passes null here and for the parameters, so the unqualified entry is
     * requested without arguments.
     */
    public final org.koin.core.qualifier.Qualifier $qualifier;


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$component;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(EvaluationService.class), this.$qualifier, this.$parameters);
    }

    public EvaluationServiceProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$component = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }
}
