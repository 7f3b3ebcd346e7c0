/*
 * Adapts a Kotlin function to EegDataListener and passes each EegData object to it.
 */
package fusi.reactive;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.headband2.EegData;
import app.headband2.EegDataListener;

public final class OrientationForwarder implements EegDataListener {
    public final Function1 listener;

    public OrientationForwarder(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onEegData(EegData it) {
        Function1 listener = this.listener;
        // A null EegData fails this Kotlin check with an exception, so the function never receives
        // null.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        listener.invoke(it);
    }
}
