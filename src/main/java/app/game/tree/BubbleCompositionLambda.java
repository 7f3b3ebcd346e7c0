/*
 * Builds the bubble drawable for a BubbleView. It loads the training_tree_bubble resource through
 * the application context, hands the loaded result to a new z.a.a.f object, scales it to the
 * view's bubble width and passes 1.5 to its g member.
 */
package app.game.tree;

import app.context.ApplicationHolder;
import app.di2.TrainingResources;

import org.jetbrains.annotations.NotNull;

public final class BubbleCompositionLambda extends b0.o.c.l implements b0.o.b.a {
    public final BubbleView tree;

    @NotNull
    public final z.a.a.f invoke() {
        z.a.a.f drawable = new z.a.a.f();
        z.a.a.l result = z.a.a.e.b(ApplicationHolder.getContext(), TrainingResources.training_tree_bubble);
        Object composition = result.a;
        // A null loaded result ends here with a NullPointerException, so no object is returned
        // without its loaded data.
        if (composition == null) {
            b0.o.c.k.a();
            throw null;
        }
        drawable.a((z.a.a.d)composition);
        // The scale is the bubble width over the loaded width; e.g. a bubble width of 300 and a
        // loaded width of 150 give 2.
        float scale = BubbleView.getBubbleWidth(tree) / (float)drawable.f.j.width();
        drawable.h = scale;
        drawable.m();
        drawable.g.b(1.5F);
        return drawable;
    }

    public BubbleCompositionLambda(BubbleView tree) {
        super(0);
        this.tree = tree;
    }
}
