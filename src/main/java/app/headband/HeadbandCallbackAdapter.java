package app.headband;

import app.headband2.SwitchListener;

/**
 * Guarda uma função de callback como um SwitchListener.
 */
public final class HeadbandCallbackAdapter implements SwitchListener {

    /**
     * Only holds the function; nothing in this class invokes it.
     */
    public final b0.o.b.b callback;

    public HeadbandCallbackAdapter(b0.o.b.b callback) {
        this.callback = callback;
    }
}
