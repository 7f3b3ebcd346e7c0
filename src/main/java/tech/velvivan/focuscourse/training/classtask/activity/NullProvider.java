package tech.velvivan.focuscourse.training.classtask.activity;

import b0.o.b.a;
import b0.o.c.l;

/**
 * Shared singleton whose invoke always returns null.
 */
public final class NullProvider extends l implements a {
    public static final NullProvider INSTANCE;

    @Override
    public Object invoke() {
        return null;
    }

    public NullProvider() {
        super(0);
    }

    static {
        NullProvider provider = new NullProvider();
        INSTANCE = provider;
    }
}
