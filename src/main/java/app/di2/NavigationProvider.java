/*
 * Zero-argument lambda used as a lazy initializer. When invoked, it asks the Koin instance reached
 * through the stored ComponentCallbacks for a TrainingNavigation from the root scope, passing on
 * the stored qualifier and parameter supplier.
 */
package app.di2;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

public final class NavigationProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;

    @Override
    public final Object invoke() {
        ComponentCallbacks receiver$0 = this.callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(receiver$0).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrainingNavigation.class), qualifier, parameters);
    }

    public final Function0 parameters;

    public NavigationProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0. TrainingApplication passes null for both the qualifier and
        // the parameters, so the unnamed TrainingNavigation is resolved.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
