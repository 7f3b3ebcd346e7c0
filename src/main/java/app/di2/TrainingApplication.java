/*
 * Application subclass that, on creation, loads two Koin module lists into the global Koin context
 * and then wires up navigation. It resolves a TrainingNavigation and a NavigationHandler through
 * lazy Koin lookups and hands both to NavigationManager. The lazy values are read only inside
 * initModules, after the modules have been added, so both lookups run against that module set.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.BaseApplication;

import app.navigation.NavigationManager;

import app.navigation.service.NavigationHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;

import java.util.List;

public final class TrainingApplication extends BaseApplication {
    /**
     * References to the delegated properties: index 0 is userNavigation and index 1 is
     * trainingService, matching the positions initModules reads.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * lazy(initializer) runs the provider once, on the first getValue, and caches the result.
     * Kotlin's default lazy mode synchronizes that first run.
     */
    public final Lazy trainingService$delegate = LazyKt.lazy(new TrainingServiceProvider(this, null, null));
    public final Lazy userNavigation$delegate = LazyKt.lazy(new NavigationProvider(this, null, null));

    static {
        PropertyReference1Impl userNavigationProperty = new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrainingApplication.class), "userNavigation", "getUserNavigation()Lorg/samplevendor/focuscourse/training/TrainingNavigation;");
        Reflection.property1(userNavigationProperty);
        PropertyReference1Impl trainingServiceProperty = new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrainingApplication.class), "trainingService", "getTrainingService()Lorg/samplevendor/componentbase/service/ITrainingService;");
        Reflection.property1(trainingServiceProperty);
        $$delegatedProperties = new KProperty[]{userNavigationProperty, trainingServiceProperty};
    }

    public void initModules(Context application) {
        if (application != null) {
            List<Module> modules = java.util.Arrays.asList(AppModule.appModule, ServiceModule.serviceModule);
            if (modules != null) {
                // Adds the definitions to the Koin instance held by GlobalContext. This must come
                // before the getValue calls below, because those trigger the first Koin lookups.
                GlobalContext.get().modules(modules);
                NavigationManager navigationManager = NavigationManager.INSTANCE;
                Lazy userNavigationLazy = this.userNavigation$delegate;
                KProperty userNavigationPropertyRef = $$delegatedProperties[0];
                navigationManager.register((TrainingNavigation) userNavigationLazy.getValue());
                NavigationManager serviceNavigationManager = NavigationManager.INSTANCE;
                Lazy trainingServiceLazy = this.trainingService$delegate;
                KProperty trainingServicePropertyRef = $$delegatedProperties[1];
                NavigationHandler navigationHandler = (NavigationHandler) trainingServiceLazy.getValue();
                // A null handler ends in a NullPointerException naming "trainingService" instead
                // of leaving NavigationManager with a null handler.
                if (navigationHandler != null) {
                    serviceNavigationManager.navigationHandler = navigationHandler;
                    return;
                } else {
                    Intrinsics.checkNotNullParameter(null, "trainingService");
                    throw null;
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "modules");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }

    @Override
    public void onCreate() {
        // super.onCreate() runs first, so the base class completes its setup before initModules
        // asks GlobalContext for the Koin instance.
        super.onCreate();
        initModules(this);
    }
}
