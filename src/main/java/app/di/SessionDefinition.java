/*
 * Koin body for the WifiService singleton: invoke resolves the unqualified Context from the scope
 * and wraps it in a new WifiService, and the definition parameters are not used.
 */
package app.di;

import android.content.Context;

import app.data.device.WifiService;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionDefinition extends Lambda implements kotlin.jvm.functions.Function2 {

    public static final SessionDefinition INSTANCE;

    public SessionDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        return new WifiService(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    static {
        // The static initializer creates the one shared body object that the registration uses.
        SessionDefinition definition = new SessionDefinition();
        INSTANCE = definition;
    }
}
