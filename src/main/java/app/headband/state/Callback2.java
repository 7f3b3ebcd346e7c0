/*
 * Serves as both the success and the failure callback for HeadbandViewModel.search, chosen by kind
 * and bound to the view model in owner. While retries are on, kind 0 sets Connected and kind 1
 * starts a new search; once they are off, kind 0 does nothing and kind 1 sets NotFound.
 */
package app.headband.state;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.wifi.state.ConnectionState;

/**
 * Callbacks da busca do fone: 0 ao conectar, 1 quando a busca falha.
 */
public final class Callback2 extends Lambda implements kotlin.jvm.functions.Function0 {

    public Callback2(int i2, Object obj) {
        super(0);
        this.kind = i2;
        this.owner = obj;
    }

    public final int kind;
    public final Object owner;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (HeadbandViewModel.canRetry((HeadbandViewModel) owner)) {
                    ((HeadbandViewModel) owner).getState()
                            .setValue(ConnectionState.Connected);
                }
                return Unit.INSTANCE;
            // search(null) keeps the stored snCode, so failures keep retrying the same code until
            // markNotFound clears retryable.
            case 1:
                if (HeadbandViewModel.canRetry((HeadbandViewModel) owner)) {
                    ((HeadbandViewModel) owner).search(null);
                } else {
                    HeadbandViewModel target = (HeadbandViewModel) owner;
                    target.getState()
                            .setValue(ConnectionState.NotFound);
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
