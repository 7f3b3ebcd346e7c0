package app.di;

import android.content.Context;

import app.data.device.LocationService;

import b0.o.c.l;
import b0.o.c.t;

/**
 * Supplies LocationService for its unnamed registration in AppModuleDefinitions.
 */
public final class DatabaseDefinition extends l implements b0.o.b.c {

    public static final DatabaseDefinition INSTANCE = new DatabaseDefinition();

    public DatabaseDefinition() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object parameters) {
        e0.c.c.m.a scope = (e0.c.c.m.a) receiver;
        // Only Context is resolved; parameters is never read.
        return new LocationService(
                (Context) scope.a(t.a(Context.class), null, null));
    }

}
