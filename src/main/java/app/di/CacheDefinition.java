package app.di;

import android.content.Context;

import app.data.device.AppPreferences;

import b0.o.c.l;
import b0.o.c.t;

/**
 * Supplies AppPreferences, which RepositoryDefinition also resolves.
 */
public final class CacheDefinition extends l implements b0.o.b.c {

    public static final CacheDefinition INSTANCE = new CacheDefinition();

    public CacheDefinition() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object parameters) {
        e0.c.c.m.a scope = (e0.c.c.m.a) receiver;
        // Only the Context comes from the scope; the other two arguments are fixed.
        return new AppPreferences((Context) scope.a(t.a(Context.class), null, null), null, 2);
    }

}
