/*
 * Wires the evaluation feature into application start-up. onCreate runs the base setup and then
 * setupDependencies, which loads the evaluation Koin module, resolves the lazily held
 * EvaluationService and EvaluationNavigation, and hands both to the shared NavigationManager. The
 * two Lazy fields fetch their values from the Koin root scope on first access, so they must not be
 * read before the module is loaded.
 */
package app.evaluation;

import android.content.Context;

import app.BaseApplication;
import app.navigation.NavigationManager;
import app.navigation.service.EvaluationService;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;


public final class EvaluationModule extends BaseApplication {
    /**
     * Kotlin property metadata for the two delegated properties, in the order service then
     * navigation.
     */
    public static final KProperty[] $$delegatedProperties;
    public final Lazy evaluationNavigation$delegate = kotlin.LazyKt.lazy(new EvaluationNavigationProvider(this, null, null));
    public final Lazy evaluationService$delegate = kotlin.LazyKt.lazy(new EvaluationServiceProvider(this, null, null));

    // Property metadata for the lazily injected fields
    static {
        PropertyReference1Impl evaluationServiceProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EvaluationModule.class), "evaluationService", "getEvaluationService()Ltech/velvivan/componentbase/service/IEvaluationService;");
        Reflection.property1(evaluationServiceProperty);
        PropertyReference1Impl evaluationNavigationProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EvaluationModule.class), "evaluationNavigation", "getEvaluationNavigation()Ltech/velvivan/focuscourse/evaluation/EvaluationNavigation;");
        Reflection.property1(evaluationNavigationProperty);
        $$delegatedProperties = new KProperty[]{evaluationServiceProperty, evaluationNavigationProperty};
    }

    // Loads the evaluation definitions and hands the service and navigation to the navigation manager
    public void setupDependencies(Context context) {
        if (context != null) {
            // Loading comes first because the lazy fields below resolve from these definitions on
            // their first getValue.
            org.koin.core.context.GlobalContextKt.loadKoinModules(EvaluationModules.evaluationModule);
            EvaluationService evaluationService = (EvaluationService) this.evaluationService$delegate.getValue();
            // A null service fails, naming evaluationService, before NavigationManager is touched.
            if (evaluationService == null) {
                Intrinsics.checkNotNullParameter(null, "evaluationService");
                throw null;
            }
            NavigationManager.INSTANCE.evaluationService = evaluationService;
            NavigationManager.INSTANCE.register((EvaluationNavigation) this.evaluationNavigation$delegate.getValue());
            return;
        }
        Intrinsics.checkNotNullParameter(null, "application");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Passes the application itself as the context.
        setupDependencies(this);
    }
}
