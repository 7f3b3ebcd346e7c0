/*
 * Supplies one shared single-argument callback that ignores its argument and returns Unit.
 * HeadbandService's bridge uses it as the default error handler.
 */
package app.navigation.service;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    @Override
    public Object invoke(Object error) {
        return Unit.INSTANCE;
    }

    public static final IgnoreErrorHandler INSTANCE;

    static {
        IgnoreErrorHandler handler = new IgnoreErrorHandler();
        INSTANCE = handler;
    }

    public IgnoreErrorHandler() {
        super(1);
    }
}
