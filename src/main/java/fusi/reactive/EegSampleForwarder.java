/*
 * Adapts a Kotlin function to EegStatsListener and passes each EegStats object through unchanged.
 */
package fusi.reactive;

import kotlin.jvm.functions.Function1;

import app.headband2.EegStats;
import app.headband2.EegStatsListener;

public final class EegSampleForwarder implements EegStatsListener {
    public final Function1 listener;

    public EegSampleForwarder(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onEegStats(EegStats it) {
        // No null check is made here, so a null stats object reaches the function as is.
        Function1 listener = this.listener;
        listener.invoke(it);
    }
}
