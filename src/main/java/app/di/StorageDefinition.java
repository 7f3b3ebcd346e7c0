/*
 * Koin body for the NetworkStatusChecker singleton: it resolves the unqualified Context from the
 * scope and builds the checker around it, ignoring the definition parameters.
 */
package app.di;

import android.content.Context;

import app.base.avatar.util.NetworkStatusChecker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StorageDefinition extends Lambda implements kotlin.jvm.functions.Function2 {

    public static final StorageDefinition INSTANCE;

    public StorageDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        return new NetworkStatusChecker((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    static {
        // Creation at class load keeps INSTANCE non-null by the time AppModuleDefinitions reads
        // it.
        StorageDefinition definition = new StorageDefinition();
        INSTANCE = definition;
    }
}
