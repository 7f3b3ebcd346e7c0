/*
 * Adapts a Kotlin function to ErrorListener and hands each FusiException to it.
 */
package fusi.reactive;

import kotlin.jvm.functions.Function1;

import app.headband2.ErrorListener;
import app.headband2.FusiException;

public final class ScanResultForwarder implements ErrorListener {
    public final Function1 listener;

    public ScanResultForwarder(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onError(FusiException it) {
        Function1 listener = this.listener;
        // The exception is passed as a value, not thrown, and the function's result is discarded.
        listener.invoke(it);
    }
}
