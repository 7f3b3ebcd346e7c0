package fusi.reactive;

import kotlin.jvm.functions.Function1;

import tech.headband.fusi.sdk.BlinkListener;

/**
 * Wraps the subscriber's function as a BlinkListener, stored as the headband's eventListener.
 */
public final class EegDataForwarder implements BlinkListener {
    public final Function1 listener;

    public EegDataForwarder(Function1 listener) {
        this.listener = listener;
    }

}
