/*
 * Koin lookup of the PlaybackHook, wrapped as a zero-argument function. The activity passes it to
 * a Lazy, so the player is resolved from the root scope of the component's Koin instance on first
 * use.
 */
package tech.velvivan.focuscourse.training.game.zenrinex.poem.activity;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0 ;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.media.PlaybackHook;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class AudioPlayerResolver extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        ComponentCallbacks component = this.component;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Qualifier and parameters go to Koin as given; the activity passes null for both.
        return ComponentCallbackExtKt.getKoin(component).getRootScope().get(Reflection.getOrCreateKotlinClass(PlaybackHook.class), qualifier, parameters);
    }

    public AudioPlayerResolver(ComponentCallbacks receiver, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0.
        super(0);
        this.component = receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ComponentCallbacks component;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;
}
