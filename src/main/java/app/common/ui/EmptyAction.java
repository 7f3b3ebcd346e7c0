/*
 * Kotlin zero-argument function that does nothing and returns Unit; INSTANCE is a shared reusable
 * copy.
 */
package app.common.ui;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
