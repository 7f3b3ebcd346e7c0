package app.navigation.service;

import b0.k;
import b0.o.c.l;

/**
 * One-argument callback that returns k.a for any error. It is the default onError.
 */
public final class IgnoreErrorHandler extends l implements b0.o.b.b {

    @Override
    public Object a(Object error) {
        return k.a;
    }

    public static final IgnoreErrorHandler INSTANCE;

    static {
        IgnoreErrorHandler handler = new IgnoreErrorHandler();
        INSTANCE = handler;
    }

    public IgnoreErrorHandler() {
        super(1);
    }
}
