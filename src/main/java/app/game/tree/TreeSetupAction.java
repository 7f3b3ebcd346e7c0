/*
 * Adds a floating bubble for the current level, but only while that level's tree animation is
 * playing; otherwise nothing happens. The bubble view is created with the tree row root's context
 * and handed to launchBubbleFloat with the lifecycle scope and a burst callback that plays a
 * sound. It is then attached to the root.
 */
package app.game.tree;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.view.OneShotPreDrawListener;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.training.game.tree.PlantTreeGameActivity;

public final class TreeSetupAction extends Lambda implements Function0 {
    public final TreeLoadAction parent;

    public TreeSetupAction(TreeLoadAction treeLoadAction) {
        super(0);
        this.parent = treeLoadAction;
    }

    @Override
    public Object invoke() {
        TreeRowLayout treeContainerOf = PlantTreeGameActivity.getTreeContainerOf(this.parent.activity);
        TreeLoadAction treeLoadAction = this.parent;
        int levelIndex = treeLoadAction.levelIndex;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(treeLoadAction.activity);
        BubbleBurstAction onBurst = new BubbleBurstAction(this);
        // getTrees() is indexed with the load action's levelIndex, so that index must be in range
        // of the list.
        if (((LottieAnimationView) treeContainerOf.getTrees().get(levelIndex)).isAnimating()) {
            ViewGroup treeRoot = treeContainerOf.treeRoot;
            Context context = treeRoot.getContext();
            BubbleView bubbleView = new BubbleView(context);
            BubbleFloatBlockKt.launchBubbleFloat(lifecycleScope, bubbleView, treeContainerOf, onBurst);
            // start floating once the bubble has been laid out
            OneShotPreDrawListener.add(bubbleView,
                    new BubbleAttachRunnable(bubbleView, bubbleView, treeContainerOf, lifecycleScope, onBurst, levelIndex));
            // Registering the listener before addView means the first pre-draw after attachment is
            // caught; the bubble is passed both as the listener's view and as the bubble to float.
            treeRoot.addView(bubbleView);
        }
        return Unit.INSTANCE;
    }
}
