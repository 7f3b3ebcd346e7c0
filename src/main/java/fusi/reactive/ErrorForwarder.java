/*
 * Adapts a Kotlin function to OrientationListener and forwards each BodyOrientation value to it.
 */
package fusi.reactive;

import kotlin.jvm.functions.Function1;

import app.headband2.OrientationListener;

public final class ErrorForwarder implements OrientationListener {
    public final Function1 listener;

    public ErrorForwarder(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onOrientation(BodyOrientation orientation) {
        // The function's return value is discarded.
        this.listener.invoke(orientation);
    }
}
