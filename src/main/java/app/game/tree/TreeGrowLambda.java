package app.game.tree;

import com.airbnb.lottie.LottieAnimationView;

import app.util.AppUtils;

/**
 * Runs when an item's first segment ends. Kind 0 loops frames 26–50 and kind 1 loops frames
 * 51–100, then each grows index + 1.
 */
public final class TreeGrowLambda extends b0.o.c.l implements b0.o.b.a {

        public final Object invoke() {
            if (kind == 0) {
                ((LottieAnimationView)view).setSpeed(1.0f);
                AppUtils.playLoopDefault((LottieAnimationView)view, PlantTreeLayer.getSecondQuarterFrames()[0], PlantTreeLayer.getSecondQuarterFrames()[1], false, 4);
                PlantTreeLayer.growFlower((PlantTreeLayer)layer, index + 1);
                return b0.k.a;
            } else if (kind == 1) {
                ((LottieAnimationView)view).setSpeed(1.0f);
                AppUtils.playLoopDefault((LottieAnimationView)view, PlantTreeLayer.getLateFrames()[0], PlantTreeLayer.getLateFrames()[1], false, 4);
                PlantTreeLayer.growFlower((PlantTreeLayer)layer, index + 1);
                return b0.k.a;
            } else {
                // Other kinds throw NullPointerException.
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

    public final int kind;
    public final int index;
    public final Object view;
    public final Object layer;
}
