package app.di2;

import android.content.Context;

import b0.o.b.c;

import app.lanriria.ui.LanriRiaToolController;

import e0.c.c.m.a;

/**
 * Two-argument factory, hence super(2). Each call builds a new LanriRiaToolController from the
 * Context that the scope returns.
 */
public final class DeviceModuleFactory extends b0.o.c.l implements c {
    public static final DeviceModuleFactory INSTANCE = new DeviceModuleFactory();

    public DeviceModuleFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object it) {
        a scope = (a) receiver;
        e0.c.c.j.a params = (e0.c.c.j.a) it;
        // A null scope or parameter object never reaches construction, because both branches end
        // in throw null.
        if (scope == null) {
            b0.o.c.k.a("$receiver");
            throw null;
        } else if (params != null) {
            return new LanriRiaToolController((Context) scope.a(b0.o.c.t.a(Context.class), null, null));
        } else {
            b0.o.c.k.a("it");
            throw null;
        }
    }
}
