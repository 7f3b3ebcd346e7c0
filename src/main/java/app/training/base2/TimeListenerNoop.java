package app.training.base2;

/**
 * Time listener that ignores its value. A non-Number argument throws ClassCastException.
 */
public final class TimeListenerNoop extends b0.o.c.l implements b0.o.b.b {
    public static final TimeListenerNoop INSTANCE = new TimeListenerNoop();

    public TimeListenerNoop() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        ((Number) o).intValue();
        return b0.k.a;
    }
}
