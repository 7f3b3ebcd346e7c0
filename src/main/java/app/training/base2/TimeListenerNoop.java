/*
 * The default time listener. It unboxes the remaining-time value as a Number and discards it; an
 * argument that is not a Number fails with ClassCastException.
 */
package app.training.base2;

public final class TimeListenerNoop extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TimeListenerNoop INSTANCE = new TimeListenerNoop();

    public TimeListenerNoop() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ((Number) o).intValue();
        return kotlin.Unit.INSTANCE;
    }
}
