/*
 * Koin definition lambda that builds a new TrainingSoundManager around the Context resolved from
 * the given scope. Both the scope and the definition parameters must be non-null.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import app.game.tree.TreeSoundManager;

import org.koin.core.scope.Scope;

public final class ApiModuleFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared instance; the lambda keeps no fields, so one object can serve every resolution.
     */
    public static final ApiModuleFactory INSTANCE = new ApiModuleFactory();

    public ApiModuleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;
        if (scope == null) {
            // checkNotNullParameter throws NullPointerException naming "$receiver", so execution
            // never reaches the throw below.
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        } else if (params != null) {
            return new TreeSoundManager((Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(params, "it");
            throw null;
        }
    }
}
