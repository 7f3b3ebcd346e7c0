/*
 * A lazy initializer shared by PlantTreeLayer's size properties and chosen by kind. Kinds 0 to 3
 * give flower height (48 dp), flower width (45.5 dp), glass height (46 dp) and glass width (32
 * dp), each multiplied by the layer's scale and converted to whole pixels. Kind 4 returns the
 * per-screen slot count.
 */
package app.game.tree;

import app.util.AppUtilsKt;

public final class TreeMeasureLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        public final Object invoke() {

            if (kind == 0) {
                return AppUtilsKt.dpToPxInt(((PlantTreeLayer) layer).scale * 48.0f);
            } else if (kind == 1) {
                return AppUtilsKt.dpToPxInt(((PlantTreeLayer) layer).scale * 45.5f);
            } else if (kind == 2) {
                return AppUtilsKt.dpToPxInt(((PlantTreeLayer) layer).scale * 46.0f);
            } else if (kind == 3) {
                // For example, 32 × 1.6 gives 51.2 dp before the pixel conversion.
                return AppUtilsKt.dpToPxInt(((PlantTreeLayer) layer).scale * 32.0f);
            } else if (kind == 4) {
                return PlantTreeLayer.access$getSingleScreenFlowersLocation((PlantTreeLayer) layer).length;
            } else {
                // Any other kind throws a NullPointerException on the first read of the lazy
                // value.
                throw null;
            }
        }


    public TreeMeasureLambda(int kind, Object layer) {
        super(0);
        this.kind = kind;
        this.layer = layer;
    }

    public final int kind;
    public final Object layer;
}
