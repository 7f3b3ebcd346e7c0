/*
 * Resolves a HeadbandInfoViewModel from Koin as a zero-argument function, so a lazy delegate can
 * defer the lookup to first use. The constructor captures the Android component, an optional
 * qualifier and an optional parameter supplier. invoke looks up that component's Koin instance and
 * asks it for the view model class with those two values.
 */
package tech.velvivan.focuscourse.headband.ui.activities;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.headband.state.HeadbandInfoViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class HeadbandInfoViewModelProvider extends Lambda<Object> implements Function0<Object> {
    public final ComponentCallbacks val$callbacks;
    public final org.koin.core.qualifier.Qualifier val$qualifier;
    public final kotlin.jvm.functions.Function0 val$parameters;

    public HeadbandInfoViewModelProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.val$callbacks = componentCallbacks;
        this.val$qualifier = qualifier;
        this.val$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.val$callbacks;
        // Each invoke asks Koin again; the one-time resolution comes from the Lazy in
        // MyHeadbandActivity that wraps this function.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(HeadbandInfoViewModel.class), this.val$qualifier, this.val$parameters);
    }
}
