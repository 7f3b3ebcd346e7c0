package app.game.tree;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.context.ApplicationHolder;
import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;

import y.u.w;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Places a row of tree animations across several screen widths at evenly spaced x positions.
 * Heights alternate by index parity.
 */
public final class TreeRowLayout {
    public static final b0.r.f[] $$delegatedProperties;
    /**
     * Even indices use the first ratio and odd indices the second. Cars alternate the same way in
     * getCarYRatio.
     */
    public static final float[] treeYRatios = new float[]{0.7f, 0.7125f};
    public static final float[] carYRatios = new float[]{0.63f, 0.65f};


    public final ConstraintLayout treeRoot;
    public final TreeConfig gameLevel;
    // Number of trees in the row; the row width is split into this many steps.
    public final int spacing = 30;


public final int getSpacing() {
    return spacing;
}

    public final float scale = 1.6f;

    public final b0.c carDistanceWithTreeX$delegate = w.a(new CarDistanceLambda());
    /**
     * From TreeRowLambda: 210 dp × 1.6 for the first tree and 3108 dp × 1.6 for the end.
     */
    public final b0.c firstTreeX$delegate = w.a(new TreeRowLambda(1, this));
    public final b0.c endTreeX$delegate = w.a(new TreeRowLambda(0, this));

    public final float getCarYRatio(int index) {
        return carYRatios[index % 2];
    }

    public final int getFirstTreeX() {
        return ((Number) ((b0.g) firstTreeX$delegate).a()).intValue();
    }

    public final LottieAnimationView createTreeView(final int index) {
        LottieAnimationView tree = new LottieAnimationView(treeRoot.getContext());
        int treeWidth = ((Number) ((b0.g) gameLevel.treeWidth$delegate).a()).intValue();
        int treeHeight = ((Number) ((b0.g) gameLevel.treeHeight$delegate).a()).intValue();
        ConstraintLayout.a params = new ConstraintLayout.a(treeWidth, treeHeight);
        float treeTopPercentage = treeYRatios[index % 2];
        // Subtracting treeHeight puts the tree's bottom on the ratio line. For example, a 1000 px
        // screen, ratio 0.7 and a 200 px tree give a top margin of 500 px.
        params.topMargin = w.c(AppUtils.screenHeight(ApplicationHolder.getContext()) * treeTopPercentage - treeHeight);
        params.h = 0;
        params.q = 0;
        // Integer division runs before the multiply, so the remainder of each step is dropped.
        // First 336 and end 4973 give a step of 4637 / 30 = 154, so index 29 starts at 4802.
        params.setMarginStart(getFirstTreeX() + (getEndTreeX() - getFirstTreeX()) / getSpacing() * index);
        tree.setLayoutParams((android.view.ViewGroup.LayoutParams)params);
        tree.setImageAssetsFolder((String) ((b0.g) gameLevel.treeImage$delegate).a());
        tree.setAnimation(((Number) ((b0.g) gameLevel.treeLottieAnimation$delegate).a()).intValue());
        // Speed 0 holds the tree still until it is played.
        tree.setSpeed(0.0f);
        treeRoot.addView((View)tree);
        return tree;
    }

    private final int getEndTreeX() {
        return ((Number)((b0.g)endTreeX$delegate).a()).intValue();
    }

    private final class CarDistanceLambda extends b0.o.c.l implements b0.o.b.a
    {

        public final Object invoke() {
            // Negative x offset: 175 dp × 1.6 = 280 dp, converted to pixels.
            return -AppUtils.dpToPxFloat(scale * 175.0f);
        }

        CarDistanceLambda()
        {
            super(0);
        }
    }

    /**
     * Building this list creates every tree view and adds it to treeRoot on the first read of
     * trees.
     */
    private final class TreesInitializer extends b0.o.c.l implements b0.o.b.a
    {

        public final List invoke() {

            Iterable indices = (Iterable)b0.q.e.b(0, getSpacing());
            Collection treeViews = (Collection)(new ArrayList(w.a(indices, 10)));
            Iterator iterator = indices.iterator();

            while(iterator.hasNext())
            {
                int index = ((b0.l.l)iterator).a();
                treeViews.add(TreeRowLayout.this.createTreeView(index));
            }

            return (List)((List)treeViews);
        }

        TreesInitializer()
        {
            super(0);
        }
    }

    public final b0.c trees$delegate = w.a(new TreesInitializer());

    public final List<LottieAnimationView> getTrees() {
        return (List)((b0.g)trees$delegate).a();
    }


    public LottieAnimationView leftTreeView;
    public LottieAnimationView rightTreeView;
    /**
     * The tree animation split into two segments: frames 0–75, then frames 76–125.
     */
    public final int[] firstFrames = new int[]{0, 75};
    public final int[] lastFrames = new int[]{76, 125};

    public TreeRowLayout(@NotNull ConstraintLayout treeRoot, @NotNull TreeConfig gameLevel) {
        super();
        this.treeRoot = treeRoot;
        this.gameLevel = gameLevel;
    }

    static {
        b0.o.c.n property;
        b0.r.f[] properties = new b0.r.f[4];
        property = new b0.o.c.n(b0.o.c.t.a(TreeRowLayout.class), "carDistanceWithTreeX", "getCarDistanceWithTreeX()F");
        b0.o.c.t.a.a(property);
        properties[0] = property;
        property = new b0.o.c.n(b0.o.c.t.a(TreeRowLayout.class), "firstTreeX", "getFirstTreeX()I");
        b0.o.c.t.a.a(property);
        properties[1] = property;
        property = new b0.o.c.n(b0.o.c.t.a(TreeRowLayout.class), "endTreeX", "getEndTreeX()I");
        b0.o.c.t.a.a(property);
        properties[2] = property;
        property = new b0.o.c.n(b0.o.c.t.a(TreeRowLayout.class), "trees", "getTrees()Ljava/util/List;");
        b0.o.c.t.a.a(property);
        properties[3] = property;
        $$delegatedProperties = properties;
    }


    public static final List getTreeViews(TreeRowLayout layout) {
    return layout.getTrees();
}


    public static final int[] getLastFrames(TreeRowLayout layout) {
    return layout.lastFrames;
}
}
