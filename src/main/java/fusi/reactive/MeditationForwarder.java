package fusi.reactive;

import kotlin.jvm.functions.Function1;

import app.headband2.AttentionCallback;

/**
 * Wraps the subscriber's function as an AttentionCallback, stored as the headband's attentionSink.
 */
public final class MeditationForwarder implements AttentionCallback {
    public final Function1 listener;

    public MeditationForwarder(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onAttention(double attention) {
        this.listener.invoke(attention);
    }
}
