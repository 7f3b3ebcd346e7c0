package fusi.reactive;

import kotlin.jvm.functions.Function1;

import tech.headband.fusi.sdk.MeditationListener;

/**
 * Wraps the subscriber's function as a MeditationListener, stored as the headband's attentionSink.
 */
public final class MeditationForwarder implements MeditationListener {
    public final Function1 listener;

    public MeditationForwarder(Function1 listener) {
        this.listener = listener;
    }

}
