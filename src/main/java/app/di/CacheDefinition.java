/*
 * Koin body for the AppPreferences singleton: given the resolving Scope, it fetches the
 * unqualified Context and constructs AppPreferences with it, passing null and 2 as the two
 * remaining constructor arguments.
 */
package app.di;

import android.content.Context;

import app.data.device.AppPreferences;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CacheDefinition extends Lambda implements kotlin.jvm.functions.Function2 {

    public static final CacheDefinition INSTANCE = new CacheDefinition();

    public CacheDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        return new AppPreferences((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), null, 2);
    }

}
