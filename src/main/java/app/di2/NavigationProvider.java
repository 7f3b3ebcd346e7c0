package app.di2;

import android.content.ComponentCallbacks;

import b0.o.b.a;

/**
 * Zero-argument function, hence super(0). Each invoke asks the container reached through the
 * stored callbacks for a TrainingNavigation, passing the qualifier and parameters as stored.
 */
public final class NavigationProvider extends b0.o.c.l implements a {
    public final ComponentCallbacks callbacks;
    public final e0.c.c.k.a qualifier;

    @Override
    public final Object invoke() {
        ComponentCallbacks receiver$0 = this.callbacks;
        e0.c.c.k.a qualifier = this.qualifier;
        a parameters = this.parameters;
        return y.u.w.a(receiver$0).b.a(b0.o.c.t.a(TrainingNavigation.class), qualifier, parameters);
    }

    public final a parameters;

    public NavigationProvider(ComponentCallbacks callbacks, e0.c.c.k.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
