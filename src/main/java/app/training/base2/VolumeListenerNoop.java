package app.training.base2;

/**
 * Volume listener that ignores its value. A non-Number argument throws ClassCastException.
 */
public final class VolumeListenerNoop extends b0.o.c.l implements b0.o.b.b {
    public static final VolumeListenerNoop INSTANCE = new VolumeListenerNoop();

    public VolumeListenerNoop() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        ((Number) o).doubleValue();
        return b0.k.a;
    }
}
