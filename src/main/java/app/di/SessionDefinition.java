package app.di;

import android.content.Context;

import app.data.device.WifiService;

import b0.o.c.l;
import b0.o.c.t;

/**
 * Supplies WifiService for its unnamed registration in AppModuleDefinitions.
 */
public final class SessionDefinition extends l implements b0.o.b.c {

    public static final SessionDefinition INSTANCE;

    public SessionDefinition() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object parameters) {
        e0.c.c.m.a scope = (e0.c.c.m.a) receiver;
        // Only Context is resolved, by type with no qualifier; parameters is never read.
        return new WifiService(
                (Context) scope.a(t.a(Context.class), null, null));
    }

    static {
        SessionDefinition definition = new SessionDefinition();
        INSTANCE = definition;
    }
}
