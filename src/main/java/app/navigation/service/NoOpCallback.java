package app.navigation.service;

import b0.k;
import b0.o.c.l;

/**
 * Zero-argument callback. The two shared instances, index 0 and index 1, both return k.a and serve
 * as the default onSuccess and onTimeout.
 */
public final class NoOpCallback extends l implements b0.o.b.a {
    @Override
    public final Object invoke() {
        int i = this.index;
        if (i == 0) {
            return k.a;
        } else if (i != 1) {
            throw null;
        } else {
            return k.a;
        }
    }

    public static final NoOpCallback defaultFirstCallback;
    public static final NoOpCallback defaultSecondCallback;
    public final int index;

    static {
        NoOpCallback callback = new NoOpCallback(0);
        defaultFirstCallback = callback;
        callback = new NoOpCallback(1);
        defaultSecondCallback = callback;
    }

    public NoOpCallback(int index) {
        super(0);
        this.index = index;
    }
}
