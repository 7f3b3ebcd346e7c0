/*
 * Koin body behind the PlaybackHook factory: each call resolves the unqualified Context from the
 * scope and returns a new AudioPlayer built on it, while the definition parameters are ignored.
 */
package app.di;

import android.content.Context;

import app.media.AudioPlayer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConfigDefinition extends Lambda implements kotlin.jvm.functions.Function2 {

    public static final ConfigDefinition INSTANCE = new ConfigDefinition();

    public ConfigDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        return new AudioPlayer((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
