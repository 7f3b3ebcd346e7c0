/*
 * Kotlin no-argument callback that returns a pixel offset from AppUtilsKt.dpToPx for a fixed
 * amount scaled by the BubbleView's density field. Kinds 0, 3 and 4 use 10, 30 and 20; kinds 1 and
 * 2 negate the results for 10 and 120.
 */
package unnamed;

import app.game.tree.BubbleView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DpOffsetProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object holder;

    public DpOffsetProvider(int kind, Object holder) {
        super(0);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return app.util.AppUtilsKt.dpToPx(10.0F * ((BubbleView) holder).density);
            case 1:
                return -app.util.AppUtilsKt.dpToPx(10.0F * ((BubbleView) holder).density);
            case 2:
                // For example, with density 2.0, dpToPx receives 240.0 and the sign of its result
                // is flipped.
                return -app.util.AppUtilsKt.dpToPx(120.0F * ((BubbleView) holder).density);
            case 3:
                return app.util.AppUtilsKt.dpToPx(30.0F * ((BubbleView) holder).density);
            case 4:
                return app.util.AppUtilsKt.dpToPx(20.0F * ((BubbleView) holder).density);
            default:
                throw null;
        }
    }
}
