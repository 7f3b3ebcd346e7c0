/*
 * Koin body for the LocationService singleton, built from the scope's unqualified Context; as a
 * Single it runs once, on the first LocationService request, and later requests reuse that
 * instance.
 */
package app.di;

import android.content.Context;

import app.data.device.LocationService;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DatabaseDefinition extends Lambda implements kotlin.jvm.functions.Function2 {

    public static final DatabaseDefinition INSTANCE = new DatabaseDefinition();

    public DatabaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        return new LocationService(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

}
