package app.di;

import android.content.Context;

import app.base.avatar.util.NetworkStatusChecker;

import b0.o.c.l;
import b0.o.c.t;

/**
 * Supplies NetworkStatusChecker for its unnamed registration in AppModuleDefinitions.
 */
public final class StorageDefinition extends l implements b0.o.b.c {

    public static final StorageDefinition INSTANCE;

    public StorageDefinition() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object parameters) {
        e0.c.c.m.a scope = (e0.c.c.m.a) receiver;
        // Only Context is resolved, by type with no qualifier.
        return new NetworkStatusChecker((Context) scope.a(t.a(Context.class), null, null));
    }

    static {
        // Same effect as a field initializer: one instance, created when the class loads.
        StorageDefinition definition = new StorageDefinition();
        INSTANCE = definition;
    }
}
