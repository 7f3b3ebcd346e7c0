/*
 * A shared zero-argument callable that does nothing and returns null. The activity passes it as
 * the definition argument of its ViewModelInitializer.
 */
package app.training.base2;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return null;
    }
}
