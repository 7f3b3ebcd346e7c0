package app.common.ui;

import b0.o.c.l;

/**
 * A no-op action. Reuse INSTANCE rather than creating new copies.
 */
public final class EmptyAction extends l implements b0.o.b.a {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return b0.k.a;
    }
}
