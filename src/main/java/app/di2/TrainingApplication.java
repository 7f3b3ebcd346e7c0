package app.di2;

import android.content.Context;

import app.focus.base.BaseApplication;

import app.navigation.NavigationManager;

import app.navigation.service.NavigationHandler;

import b0.c;

import e0.c.c.i.a;

import java.util.List;

/**
 * On every launch, passes the modules in and hands the looked-up navigation objects to
 * NavigationManager.INSTANCE.
 */
public final class TrainingApplication extends BaseApplication {
    public static final b0.r.f[] $$delegatedProperties;
    /**
     * Both delegates wrap providers that get this application as callbacks, with a null qualifier
     * and null parameters.
     */
    public final c trainingService$delegate = y.u.w.a(new TrainingServiceProvider(this, null, null));
    public final c userNavigation$delegate = y.u.w.a(new NavigationProvider(this, null, null));

    static {
        // Array order is relied on: index 0 is userNavigation and index 1 is trainingService,
        // matching the reads in initModules.
        b0.o.c.n userNavigationProperty = new b0.o.c.n(b0.o.c.t.a(TrainingApplication.class), "userNavigation", "getUserNavigation()Lorg/samplevendor/focuscourse/training/TrainingNavigation;");
        b0.o.c.t.a.a(userNavigationProperty);
        b0.o.c.n trainingServiceProperty = new b0.o.c.n(b0.o.c.t.a(TrainingApplication.class), "trainingService", "getTrainingService()Lorg/samplevendor/componentbase/service/ITrainingService;");
        b0.o.c.t.a.a(trainingServiceProperty);
        $$delegatedProperties = new b0.r.f[]{userNavigationProperty, trainingServiceProperty};
    }

    public void initModules(Context application) {
        if (application != null) {
            List<a> modules = y.u.w.d(new a[]{AppModule.appModule, ServiceModule.serviceModule});
            if (modules != null) {
                // The modules are passed in before either delegate is read, so the provider
                // lookups run only after AppModule and ServiceModule have been handed over.
                e0.c.c.d.a.a().a(modules);
                NavigationManager navigationManager = NavigationManager.INSTANCE;
                c userNavigationLazy = this.userNavigation$delegate;
                b0.r.f userNavigationPropertyRef = $$delegatedProperties[0];
                navigationManager.register((TrainingNavigation) ((b0.g) userNavigationLazy).a());
                NavigationManager serviceNavigationManager = NavigationManager.INSTANCE;
                c trainingServiceLazy = this.trainingService$delegate;
                b0.r.f trainingServicePropertyRef = $$delegatedProperties[1];
                NavigationHandler navigationHandler = (NavigationHandler) ((b0.g) trainingServiceLazy).a();
                // A null handler ends in throw null, so this method never sets the manager's
                // handler field to null.
                if (navigationHandler != null) {
                    serviceNavigationManager.navigationHandler = navigationHandler;
                    return;
                } else {
                    b0.o.c.k.a("trainingService");
                    throw null;
                }
            } else {
                b0.o.c.k.a("modules");
                throw null;
            }
        } else {
            b0.o.c.k.a("application");
            throw null;
        }
    }

    @Override
    public void onCreate() {
        // initModules runs only after the base class's onCreate has returned.
        super.onCreate();
        initModules(this);
    }
}
