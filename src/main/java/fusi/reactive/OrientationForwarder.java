package fusi.reactive;

import kotlin.jvm.functions.Function1;

import tech.headband.fusi.sdk.EegDataListener;

/**
 * Wraps the subscriber's function as an EegDataListener for setEegDataListener.
 */
public final class OrientationForwarder implements EegDataListener {
    public final Function1 listener;

    public OrientationForwarder(Function1 listener) {
        this.listener = listener;
    }

}
