package tech.velvivan.focuscourse.training.game.hybrid;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.media.PlaybackHook;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Looks up a PlaybackHook from the container tied to the given component. Each invoke performs a
 * new lookup; ConcentrateActivity wraps it in a Lazy so it runs only once.
 */
public final class AudioPlayerProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    /**
     * ConcentrateActivity passes null for both qualifier and parameters, so the lookup uses only
     * the type.
     */
    public AudioPlayerProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(PlaybackHook.class), this.qualifier, this.parameters);
    }
}
