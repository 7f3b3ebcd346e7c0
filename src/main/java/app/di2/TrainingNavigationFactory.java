package app.di2;

import b0.o.b.c;

import e0.c.c.m.a;

/**
 * Two-argument factory whose result ignores the scope. It always builds a TrainingNavigation with
 * id "training".
 */
public final class TrainingNavigationFactory extends b0.o.c.l implements c {
    public static final TrainingNavigationFactory INSTANCE = new TrainingNavigationFactory();

    public TrainingNavigationFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object it) {
        a scope = (a) receiver;
        e0.c.c.j.a params = (e0.c.c.j.a) it;
        // A null scope or parameter object ends in throw null.
        if (scope == null) {
            b0.o.c.k.a("$receiver");
            throw null;
        } else if (params != null) {
            return new TrainingNavigation("training");
        } else {
            b0.o.c.k.a("it");
            throw null;
        }
    }
}
