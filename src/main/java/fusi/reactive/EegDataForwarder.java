package fusi.reactive;

import kotlin.jvm.functions.Function1;

import app.headband2.ReadyListener;

/**
 * Wraps the subscriber's function as a ReadyListener, stored as the headband's eventListener.
 */
public final class EegDataForwarder implements ReadyListener {
    public final Function1 listener;

    public EegDataForwarder(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onReady(Object event) {
        this.listener.invoke(event);
    }
}
