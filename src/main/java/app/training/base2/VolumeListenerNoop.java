/*
 * The default volume listener. It unboxes its argument as a Number and discards it;
 * showHeadbandDialog still calls it with 0.0.
 */
package app.training.base2;

public final class VolumeListenerNoop extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final VolumeListenerNoop INSTANCE = new VolumeListenerNoop();

    public VolumeListenerNoop() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ((Number) o).doubleValue();
        return kotlin.Unit.INSTANCE;
    }
}
