/*
 * PlantTreeLayer.growFlowerAt hands this callback to playOnce. When it runs, it sets the view's
 * speed to 1, loops a later frame segment, then grows the plant at index + 1, which keeps the
 * one-by-one growth chain going. Kind 0 loops frames 26–50, kind 1 loops frames 51–100, and any
 * other kind throws a NullPointerException.
 */
package app.game.tree;

import com.airbnb.lottie.LottieAnimationView;

import app.util.AppUtilsKt;

public final class TreeGrowLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        public final Object invoke() {
            if (kind == 0) {
                ((LottieAnimationView)view).setSpeed(1.0f);
                AppUtilsKt.playLoop((LottieAnimationView)view, PlantTreeLayer.getSecondQuarterFrames()[0], PlantTreeLayer.getSecondQuarterFrames()[1], true);
                PlantTreeLayer.growFlower((PlantTreeLayer)layer, index + 1);
                return kotlin.Unit.INSTANCE;
            } else if (kind == 1) {
                ((LottieAnimationView)view).setSpeed(1.0f);
                AppUtilsKt.playLoop((LottieAnimationView)view, PlantTreeLayer.getLateFrames()[0], PlantTreeLayer.getLateFrames()[1], true);
                PlantTreeLayer.growFlower((PlantTreeLayer)layer, index + 1);
                return kotlin.Unit.INSTANCE;
            } else {
                throw null;
            }
        }


    public TreeGrowLambda(int kind, int index, Object view, Object layer) {
        super(0);
        this.kind = kind;
        this.index = index;
        this.view = view;
        this.layer = layer;
    }

    /**
     * view and layer are typed Object and cast on each call, so a wrong type fails with
     * ClassCastException when the callback runs, not when it is built.
     */
    public final int kind;
    public final int index;
    public final Object view;
    public final Object layer;
}
