package app.rocket.game;

import app.navigation.NavigationManager;

import b0.o.b.a;
import b0.o.c.l;

/**
 * This is a stateless no-argument action, so share INSTANCE. invoke always returns null.
 */
public final class ResetCacheAction extends l implements a {
    public static final ResetCacheAction INSTANCE = new ResetCacheAction();

    public ResetCacheAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        NavigationManager.INSTANCE.start();
        return null;
    }
}
