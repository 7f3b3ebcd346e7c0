package app.training.base2;

/**
 * Shared zero-argument action that does nothing and returns null. It is the default view model
 * definition.
 */
public final class NoOpAction extends b0.o.c.l implements b0.o.b.a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return null;
    }
}
