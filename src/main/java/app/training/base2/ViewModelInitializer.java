package app.training.base2;

import b0.o.c.t;

import app.training.guide2.BaseTrainingViewModel;

import y.u.w;

/**
 * Deferred factory for the activity's BaseTrainingViewModel. The lazy holder runs it once, on
 * first access.
 */
public final class ViewModelInitializer extends b0.o.c.l implements b0.o.b.a {
    public final y.m.o owner;
    public final e0.c.c.k.a qualifier;
    public final b0.o.b.a definition;
    public final b0.o.b.a parameters;

    @Override
    public Object invoke() {
        y.m.o owner1 = owner;
        e0.c.c.k.a qualifier1 = qualifier;
        b0.o.b.a definition1 = definition;
        b0.o.b.a parameters1 = parameters;
        // All four values are passed on exactly as given, nulls included.
        return w.a(owner1, t.a(BaseTrainingViewModel.class), qualifier1, definition1, parameters1);
    }

    public ViewModelInitializer(y.m.o owner, e0.c.c.k.a qualifier, b0.o.b.a definition, b0.o.b.a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.definition = definition;
        this.parameters = parameters;
    }
}
