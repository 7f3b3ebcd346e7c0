/*
 * Adapts a Kotlin one-argument function to AttentionListener and hands it each attention value.
 */
package fusi.reactive;

import kotlin.jvm.functions.Function1;

import app.headband2.AttentionListener;

public final class AttentionForwarder implements AttentionListener {
    public final Function1 listener;

    public AttentionForwarder(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onAttention(double attention) {
        // The double is autoboxed to Double because Function1 takes Object.
        this.listener.invoke(attention);
    }
}
