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

import y.u.w;

public final class EvaluationModule extends BaseApplication {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Both delegates are built with the instance but resolve their targets only when first read in
     * setupDependencies.
     */
    public final Lazy evaluationNavigation$delegate = w.a(new EvaluationNavigationProvider(this, null, null));
    public final Lazy evaluationService$delegate = w.a(new EvaluationServiceProvider(this, null, null));

    // Property metadata for the lazily injected fields
    static {
        PropertyReference1Impl evaluationServiceProperty = new PropertyReference1Impl(Reflection.a(EvaluationModule.class), "evaluationService", "getEvaluationService()Ltech/velvivan/componentbase/service/IEvaluationService;");
        Reflection.a.a(evaluationServiceProperty);
        PropertyReference1Impl evaluationNavigationProperty = new PropertyReference1Impl(Reflection.a(EvaluationModule.class), "evaluationNavigation", "getEvaluationNavigation()Ltech/velvivan/focuscourse/evaluation/EvaluationNavigation;");
        Reflection.a.a(evaluationNavigationProperty);
        // Index 0 is the service property and index 1 the navigation property, matching the order
        // they are created above.
        $$delegatedProperties = new KProperty[]{evaluationServiceProperty, evaluationNavigationProperty};
    }

    // Loads the evaluation definitions and hands the service and navigation to the navigation manager
    public void setupDependencies(Context context) {
        if (context != null) {
            // This must come before the two delegate reads below, because EvaluationService and
            // EvaluationNavigation are both defined in this module.
            w.a(EvaluationModules.evaluationModule);
            EvaluationService evaluationService = (EvaluationService) ((b0.g) this.evaluationService$delegate).a();
            if (evaluationService == null) {
                Intrinsics.a("evaluationService");
                throw null;
            }
            NavigationManager.INSTANCE.evaluationService = evaluationService;
            NavigationManager.INSTANCE.register((EvaluationNavigation) ((b0.g) this.evaluationNavigation$delegate).a());
            return;
        }
        Intrinsics.a("application");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs after super.onCreate, so base setup finishes before the navigation manager
        // receives its service and navigation.
        setupDependencies(this);
    }
}
