/*
 * Lays out a row of tree animations across a wide ConstraintLayout, spaced between a first and an
 * end x position. The first read of getTrees creates 30 Lottie views, sizes them from TreeConfig,
 * alternates their vertical position by index parity and adds them to treeRoot. The first and end
 * x positions and the car offset are lazy pixel values, computed once from dp sizes times scale.
 * getCarYRatio uses the same parity as the trees, so car and tree rows alternate together.
 */
package app.game.tree;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.context.ApplicationHolder;
import app.util.AppUtilsKt;

import org.jetbrains.annotations.NotNull;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TreeRowLayout {
    /**
     * Reflection handles for the four lazy properties, filled by the static block.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;
    /**
     * Tree bottom edges sit at 70% of screen height for even indexes and 71.25% for odd ones.
     */
    public static final float[] treeYRatios = new float[]{0.7f, 0.7125f};
    /**
     * Car ratios alternate the same way: 63% for even indexes and 65% for odd ones.
     */
    public static final float[] carYRatios = new float[]{0.63f, 0.65f};


    public final ConstraintLayout treeRoot;
    public final TreeConfig gameLevel;
    // Number of trees in the row; the row width is split into this many steps.
    public final int spacing = 30;


public final int getSpacing() {
    return spacing;
}

    /**
     * Multiplier on every dp distance here; e.g. the first tree sits at 210 × 1.6 = 336 dp.
     */
    public final float scale = 1.6f;

    /**
     * A negative horizontal distance: -175 × 1.6 = -280 dp, converted to pixels.
     */
    public final kotlin.Lazy carDistanceWithTreeX$delegate = kotlin.LazyKt.lazy(new CarDistanceLambda());
    public final kotlin.Lazy firstTreeX$delegate = kotlin.LazyKt.lazy(new TreeRowLambda(1, this));
    public final kotlin.Lazy endTreeX$delegate = kotlin.LazyKt.lazy(new TreeRowLambda(0, this));

    /**
     * A negative index gives a negative remainder and throws ArrayIndexOutOfBoundsException.
     */
    public final float getCarYRatio(int index) {
        return carYRatios[index % 2];
    }

    public final int getFirstTreeX() {
        return ((Number) firstTreeX$delegate.getValue()).intValue();
    }

    /**
     * Builds the tree for one index, positioned from the parent's top-left (0 is the parent id),
     * held at speed 0 and added to treeRoot.
     */
    public final LottieAnimationView createTreeView(final int index) {
        LottieAnimationView tree = new LottieAnimationView(treeRoot.getContext());
        int treeWidth = ((Number) gameLevel.treeWidth.getValue()).intValue();
        int treeHeight = ((Number) gameLevel.treeHeight.getValue()).intValue();
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(treeWidth, treeHeight);
        float treeTopPercentage = treeYRatios[index % 2];
        // Subtracting the height puts the tree's bottom edge on the ratio line; e.g. a 1920 px
        // screen, ratio 0.7 and a 300 px tree give 1344 − 300 = 1044 px.
        params.topMargin = kotlin.math.MathKt.roundToInt(AppUtilsKt.screenHeight(ApplicationHolder.Companion.getApplication()) * treeTopPercentage - treeHeight);
        params.topToTop = 0;
        params.startToStart = 0;
        // The step is divided before it is multiplied, so it is truncated. Assuming 1.5 px per dp,
        // the first x is 504 px and the end about 7459 px, so the step is 6955 / 30 = 231 px and
        // index 29 lands at 504 + 6699 = 7203 px.
        params.setMarginStart(getFirstTreeX() + (getEndTreeX() - getFirstTreeX()) / getSpacing() * index);
        tree.setLayoutParams((android.view.ViewGroup.LayoutParams)params);
        // Assets and animation come from TreeConfig, so every tree in a row shares one look.
        tree.setImageAssetsFolder((String) gameLevel.treeImage.getValue());
        tree.setAnimation(((Number) gameLevel.treeLottieAnimation.getValue()).intValue());
        tree.setSpeed(0.0f);
        treeRoot.addView((View)tree);
        return tree;
    }

    private final int getEndTreeX() {
        return ((Number)endTreeX$delegate.getValue()).intValue();
    }

    private final class CarDistanceLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
    {

        public final Object invoke() {
            return -AppUtilsKt.dpToPx(scale * 175.0f);
        }

        CarDistanceLambda()
        {
            super(0);
        }
    }

    private final class TreesInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
    {

        public final List invoke() {

            // until excludes the end, giving indexes 0 to 29; the list position equals the tree
            // index.
            Iterable indices = (Iterable)kotlin.ranges.RangesKt.until(0, getSpacing());
            Collection treeViews = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indices, 10)));
            Iterator iterator = indices.iterator();

            while(iterator.hasNext())
            {
                int index = ((kotlin.collections.IntIterator)iterator).nextInt();
                treeViews.add(TreeRowLayout.this.createTreeView(index));
            }

            return (List)((List)treeViews);
        }

        TreesInitializer()
        {
            super(0);
        }
    }

    /**
     * The first read adds all 30 trees to treeRoot as a side effect.
     */
    public final kotlin.Lazy trees$delegate = kotlin.LazyKt.lazy(new TreesInitializer());

    public final List<LottieAnimationView> getTrees() {
        return (List)trees$delegate.getValue();
    }


    public LottieAnimationView leftTreeView;
    public LottieAnimationView rightTreeView;
    /**
     * Two consecutive segments of one animation, 0–75 and 76–125, with no frame shared between
     * them.
     */
    public final int[] firstFrames = new int[]{0, 75};
    public final int[] lastFrames = new int[]{76, 125};

    public TreeRowLayout(@NotNull ConstraintLayout treeRoot, @NotNull TreeConfig gameLevel) {
        super();
        this.treeRoot = treeRoot;
        this.gameLevel = gameLevel;
    }

    static {
        kotlin.jvm.internal.PropertyReference1Impl property;
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[4];
        property = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TreeRowLayout.class), "carDistanceWithTreeX", "getCarDistanceWithTreeX()F");
        kotlin.jvm.internal.Reflection.property1(property);
        properties[0] = property;
        property = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TreeRowLayout.class), "firstTreeX", "getFirstTreeX()I");
        kotlin.jvm.internal.Reflection.property1(property);
        properties[1] = property;
        property = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TreeRowLayout.class), "endTreeX", "getEndTreeX()I");
        kotlin.jvm.internal.Reflection.property1(property);
        properties[2] = property;
        property = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TreeRowLayout.class), "trees", "getTrees()Ljava/util/List;");
        kotlin.jvm.internal.Reflection.property1(property);
        properties[3] = property;
        $$delegatedProperties = properties;
    }


    /**
     * Static accessors so other classes can read the tree list and the last segment.
     */
    public static final List getTreeViews(TreeRowLayout layout) {
    return layout.getTrees();
}


    public static final int[] getLastFrames(TreeRowLayout layout) {
    return layout.lastFrames;
}
}
