/*
 * A lazy initializer for TreeRowLayout's horizontal bounds: kind 0 gives the end x (3108 × 1.6 =
 * 4972.8 dp) and kind 1 the first x (210 × 1.6 = 336 dp), both in pixels.
 */
package app.game.tree;

import app.util.AppUtilsKt;

public final class TreeRowLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Object invoke() {

        if (kind == 0) {
            return AppUtilsKt.dpToPxInt(((TreeRowLayout) layout).scale * 3108.0f);
        } else if (kind == 1) {
            return AppUtilsKt.dpToPxInt(((TreeRowLayout) layout).scale * 210.0f);
        } else {
            // Any other kind throws a NullPointerException on the first read.
            throw null;
        }
    }



    public TreeRowLambda(int kind, Object layout) {
        super(0);
        this.kind = kind;
        this.layout = layout;
    }

    public final int kind;
    public final Object layout;
}
