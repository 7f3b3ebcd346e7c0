package app.headband;

import app.headband2.SwitchListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Guarda uma função de callback como um SwitchListener.
 */
public final class HeadbandCallbackAdapter implements SwitchListener {

    /**
     * Holds the function; onSwitchResult invokes it.
     */
    public final Function1 callback;

    public HeadbandCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSwitchResult(boolean success) {
        Intrinsics.checkNotNullExpressionValue(callback.invoke(Boolean.valueOf(success)), "invoke(...)");
    }
}
