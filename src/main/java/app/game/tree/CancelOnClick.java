/*
 * A click listener that acts only while the bubble is animating: it cancels the view's property
 * animation and stops floating, and otherwise does nothing.
 */
package app.game.tree;

import android.view.View;

public final class CancelOnClick implements View.OnClickListener {
    public final BubbleView tree;

        public final void onClick(View view) {
            if (tree.animating) {
                tree.animate().cancel();
                tree.stopFloating();
            }

        }


    public CancelOnClick(BubbleView tree) {
        this.tree = tree;
    }
}
