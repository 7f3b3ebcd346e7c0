/*
 * Kotlin no-argument callback returning AppUtilsKt.dpToPxInt of 83.5 times the BubbleView's
 * density field.
 */
package unnamed;

import app.game.tree.BubbleView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DpSizeProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object holder;

    public DpSizeProvider(int kind, Object holder) {
        super(0);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return app.util.AppUtilsKt.dpToPxInt(83.5F * ((BubbleView) holder).density);
            case 1:
                // Same product as kind 0 with the factors swapped; float multiplication is
                // commutative, so both kinds return the same value.
                return app.util.AppUtilsKt.dpToPxInt(((BubbleView) holder).density * 83.5F);
            default:
                throw null;
        }
    }
}
