package training.model;

import b0.k;
import b0.o.c.l;

/**
 * Shared callback with no effect. invoke only returns k.a.
 */
public final class NoOpCallback extends l implements b0.o.b.a {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return k.a;
    }

}
