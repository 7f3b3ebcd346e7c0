/*
 * Provides two shared zero-argument callbacks that do nothing and return Unit. HeadbandService's
 * bridge uses them as the default success and timeout handlers.
 */
package app.navigation.service;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // index chooses the branch, and for both shared instances, index 0 and index 1, the result
        // is Unit.
        int i = this.index;
        if (i == 0) {
            return Unit.INSTANCE;
        } else if (i != 1) {
            throw null;
        } else {
            return Unit.INSTANCE;
        }
    }

    public static final NoOpCallback defaultFirstCallback;
    public static final NoOpCallback defaultSecondCallback;
    public final int index;

    static {
        NoOpCallback callback = new NoOpCallback(0);
        defaultFirstCallback = callback;
        callback = new NoOpCallback(1);
        defaultSecondCallback = callback;
    }

    public NoOpCallback(int index) {
        super(0);
        this.index = index;
    }
}
