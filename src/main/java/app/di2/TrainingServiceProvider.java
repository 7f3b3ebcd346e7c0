package app.di2;

import android.content.ComponentCallbacks;

import b0.o.b.a;

import app.navigation.service.NavigationHandler;

/**
 * Same lookup shape as NavigationProvider, but for NavigationHandler. TrainingApplication casts
 * the result to that type and rejects a null result with throw null.
 */
public final class TrainingServiceProvider extends b0.o.c.l implements a {
    public final ComponentCallbacks callbacks;
    public final e0.c.c.k.a qualifier;

    @Override
    public final Object invoke() {
        ComponentCallbacks receiver$0 = this.callbacks;
        e0.c.c.k.a qualifier = this.qualifier;
        a parameters = this.parameters;
        return y.u.w.a(receiver$0).b.a(b0.o.c.t.a(NavigationHandler.class), qualifier, parameters);
    }

    public final a parameters;

    public TrainingServiceProvider(ComponentCallbacks callbacks, e0.c.c.k.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
