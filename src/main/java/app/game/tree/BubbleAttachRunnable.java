/*
 * Deferred step, run by a one-shot pre-draw listener, that starts a bubble floating toward the
 * tree view found at the stored index of the row layout.
 */
package app.game.tree;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.jvm.functions.Function0;

public final class BubbleAttachRunnable implements Runnable {
    public final View view;
    public final BubbleView bubbleView;
    public final TreeRowLayout treeRoot;
    public final int index$inlined;

    public BubbleAttachRunnable(View view, BubbleView bubbleView, TreeRowLayout treeRowLayout,
            LifecycleCoroutineScope lifecycleScope, Function0 onBurst, int index) {
        this.view = view;
        this.bubbleView = bubbleView;
        this.treeRoot = treeRowLayout;
        this.index$inlined = index;
    }

    @Override
    public final void run() {
        // The index must still be in range of the row's tree list when this runs, or the list
        // lookup throws.
        this.bubbleView.startFloating((View) TreeRowLayout.getTreeViews(this.treeRoot).get(this.index$inlined));
    }
}
