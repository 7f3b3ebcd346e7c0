/*
 * Zero-argument lazy initializer that fetches a NavigationHandler from the root scope of the Koin
 * instance reached via the stored ComponentCallbacks. It forwards the stored qualifier and
 * parameter supplier.
 */
package app.di2;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import app.navigation.service.NavigationHandler;

public final class TrainingServiceProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;

    @Override
    public final Object invoke() {
        ComponentCallbacks receiver$0 = this.callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // With the null qualifier and null parameters that TrainingApplication supplies, this
        // resolves the unnamed NavigationHandler definition. The result is returned as Object, and
        // the caller casts it.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(receiver$0).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationHandler.class), qualifier, parameters);
    }

    public final Function0 parameters;

    public TrainingServiceProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
