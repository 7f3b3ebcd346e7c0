/*
 * Builds and drives a horizontally scrolling strip of plant animations inside a ConstraintLayout.
 * The first read of getFlowers creates six screens of Lottie views from the per-screen slots and
 * adds them to treeRoot, each shifted right by its screen index times the screen width.
 * growFlowerAt plays a one-shot segment of one plant and hands playOnce a TreeGrowLambda, which
 * loops a later segment and calls growFlowerAt with index + 1, so plants grow one after another.
 * Once the index passes the first screen, the plant one screen behind is paused and taken off the
 * layout. Sizes, elevation and the slot count are lazy values computed once per instance.
 */
package app.game.tree;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.context.ApplicationHolder;
import app.di2.TrainingResources;
import app.util.AppUtilsKt;

import org.jetbrains.annotations.NotNull;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PlantTreeLayer
{
    /**
     * Reflection handles for the eight lazy properties, filled by the static block in field order.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;

    /**
     * Frame ranges stored as {start, end}. Views whose max frame is 99 play 0–50 once and then
     * loop 51–100, and views whose max frame is 49 play 0–25 once and then loop 26–50.
     */
    public static final int[] frames_0_50 = {0, 50};
    public static final int[] frames_51_100 = {51, 100};

    public static final int[] frames_0_25 = {0, 25};
    public static final int[] frames_26_50 = {26, 50};

    public final ConstraintLayout treeRoot;
    public final TreeConfig gameLevel;
    /**
     * Multiplier applied to every dp size in TreeMeasureLambda; e.g. a flower width of 45.5 dp ×
     * 1.6 gives 72.8 dp before pixel conversion.
     */
    public final float scale = 1.6f;

    /**
     * Kind 1 gives the width and kind 0 the height, so flowers measure 72.8 × 76.8 dp; swapping
     * the kinds would swap the dimensions.
     */
    public final kotlin.Lazy flowerWidth$delegate = kotlin.LazyKt.lazy(new TreeMeasureLambda(1, this));
    public final kotlin.Lazy flowerHeight$delegate = kotlin.LazyKt.lazy(new TreeMeasureLambda(0, this));

    /**
     * Glass slots are 32 × 1.6 = 51.2 dp wide and 46 × 1.6 = 73.6 dp tall.
     */
    public final kotlin.Lazy glassWidth$delegate = kotlin.LazyKt.lazy(new TreeMeasureLambda(3, this));
    public final kotlin.Lazy glassHeight$delegate = kotlin.LazyKt.lazy(new TreeMeasureLambda(2, this));

    public final kotlin.Lazy foregroundElevation$delegate = kotlin.LazyKt.lazy(DefaultElevation.INSTANCE);

    public final kotlin.Lazy singleScreenFlowersLocation$delegate = kotlin.LazyKt.lazy(DefaultFlowerPositions.INSTANCE);

    /**
     * Equal to the length of the slot array, which is eight with DefaultFlowerPositions.
     * growFlowerAt uses it as the distance between the same slot on neighbouring screens.
     */
    public final kotlin.Lazy plantCountEachScreen$delegate = kotlin.LazyKt.lazy(new TreeMeasureLambda(4, this));

    /**
     * The first read has a side effect: it adds every plant view to treeRoot.
     */
    public final kotlin.Lazy flowers$delegate = kotlin.LazyKt.lazy(new FlowerInitializer());

    private final int getFlowerWidth()
    {
        return ((Number)flowerWidth$delegate.getValue()).intValue();
    }

    private final int getFlowerHeight()
    {
        return ((Number)flowerHeight$delegate.getValue()).intValue();
    }

    private final int getGlassWidth()
    {
        return ((Number)glassWidth$delegate.getValue()).intValue();
    }

    private final int getGlassHeight()
    {
        return ((Number)glassHeight$delegate.getValue()).intValue();
    }

    private final float getForegroundElevation()
    {
        return ((Number)foregroundElevation$delegate.getValue()).floatValue();
    }

    private final Flower[] getSingleScreenFlowersLocation()
    {
        return (Flower[]) singleScreenFlowersLocation$delegate.getValue();
    }

    /**
     * A static bridge so FlowerInitializer and TreeMeasureLambda can read the private slot array.
     */
    public static final Flower[] access$getSingleScreenFlowersLocation(PlantTreeLayer layer) {
        return layer.getSingleScreenFlowersLocation();
    }

    public final int getPlantCountEachScreen()
    {
        return ((Number)plantCountEachScreen$delegate.getValue()).intValue();
    }

    /**
     * Creates views screen by screen, so a view's list index is screen × slot count + slot; e.g.
     * index 19 with eight slots is screen 2, slot 3.
     */
    private final class FlowerInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
    {

        public final List invoke() {

            // IntRange(0, 5) includes both ends, giving six screens and 48 views with eight slots.
            Iterable screens = (Iterable)(new kotlin.ranges.IntRange(0, 5));
            Collection flowerViews = (Collection)(new ArrayList());
            Iterator iterator = screens.iterator();

            while(iterator.hasNext())
            {
                int screen = ((kotlin.collections.IntIterator)iterator).nextInt();
                Flower[] singleScreenFlowers = access$getSingleScreenFlowersLocation(PlantTreeLayer.this);
                Collection screenViews = (Collection)(new ArrayList(singleScreenFlowers.length));
                int position = 0;
                Flower[] screenFlowers = singleScreenFlowers;
                int count = singleScreenFlowers.length;

                while(position < count)
                {
                    Flower flower = screenFlowers[position];
                    screenViews.add(PlantTreeLayer.this.addFlowerView(flower, screen));
                    ++position;
                }

                // Appending in screen order keeps the index layout that growFlowerAt relies on
                // when it subtracts the per-screen count.
                kotlin.collections.CollectionsKt.addAll(flowerViews, (Iterable)((List)screenViews));
            }

            return (List)flowerViews;
        }

        public FlowerInitializer()
        {
            super(0);
        }
    }

    /**
     * Creates one plant view for a slot on a given screen. It is sized by kind, anchored to the
     * parent's top-left (0 is the parent id), held at speed 0 and added to treeRoot before it is
     * returned.
     */
    public final LottieAnimationView addFlowerView(Flower flower, int screen)
    {
        LottieAnimationView flowerView = new LottieAnimationView(treeRoot.getContext());
        flowerView.setImageAssetsFolder(flower.isFlower() ? "images/tree/flower" : "images/tree/glass");
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(flower.isFlower() ? getFlowerWidth() : getGlassWidth(), flower.isFlower() ? getFlowerHeight() : getGlassHeight());
        params.startToStart = 0;
        params.topToTop = 0;
        // Horizontal offset is (x + screen) screen widths; e.g. x 0.1964 on screen 2 with a 1080
        // px screen gives round(2.1964 × 1080) = 2372 px.
        params.setMarginStart(kotlin.math.MathKt.roundToInt((float)(flower.getX() + screen) * (float)AppUtilsKt.screenWidth(ApplicationHolder.Companion.getApplication())));
        // y is a fraction of screen height; e.g. 0.7933 × 1920 = 1523.1, rounded to 1523 px.
        params.topMargin = kotlin.math.MathKt.roundToInt(flower.getY() * (float)AppUtilsKt.screenHeight(ApplicationHolder.Companion.getApplication()));
        // Slots at or below 60% of the screen height get the 10 dp foreground elevation. The
        // 0.5733 slot keeps the default.
        if (flower.getY() >= 0.6f) {
            flowerView.setElevation(getForegroundElevation());
        }

        flowerView.setLayoutParams(params);
        // Speed 0 holds the view at rest; TreeGrowLambda sets speed 1 when it starts the loop.
        flowerView.setSpeed(0.0f);
        flowerView.setAnimation(flower.isFlower() ? TrainingResources.training_tree_flower : TrainingResources.training_tree_glass);
        treeRoot.addView((View)flowerView);
        return flowerView;
    }

    public final List<LottieAnimationView> getFlowers()
    {
        return (List)flowers$delegate.getValue();
    }

    /**
     * The view last passed to growth, or null once growFlowerAt runs past the end of the list.
     */
    public LottieAnimationView currentFlower;

    /**
     * Grows the plant at index and records it as currentFlower; an index at or past the list size
     * only clears currentFlower and ends the chain.
     */
    public final void growFlowerAt(final int index)
    {
        // Only one screen of flowers is kept; the oldest one is dropped.
        if (index >= getPlantCountEachScreen() && index < getFlowers().size())
        {
            // Example with eight per screen: index 10 pauses and removes view 2, the same slot one
            // screen back. The removed view stays in the list, so indexes never shift.
            LottieAnimationView oldFlower = (LottieAnimationView)getFlowers().get(index - getPlantCountEachScreen());
            oldFlower.pauseAnimation();
            treeRoot.removeView((View)getFlowers().get(index - getPlantCountEachScreen()));
        }

        if (index < getFlowers().size()) {
            LottieAnimationView flowerView = (LottieAnimationView)getFlowers().get(index);
            int segmentStart;
            int segmentEnd;
            kotlin.jvm.functions.Function0 callback;
            // Glass animations end at frame 49, flower animations at frame 99.
            if (flowerView.getMaxFrame() == 49.0F) {
                segmentStart = frames_0_25[0];
                segmentEnd = frames_0_25[1];
                callback = new TreeGrowLambda(0, index, flowerView, this);
                // The kind 0 callback later loops frames 26–50 and grows index + 1.
                AppUtilsKt.playOnce(flowerView, segmentStart, segmentEnd, callback);
            } else if (flowerView.getMaxFrame() == 99.0F) {
                segmentStart = frames_0_50[0];
                segmentEnd = frames_0_50[1];
                callback = new TreeGrowLambda(1, index, flowerView, this);
                // The kind 1 callback later loops frames 51–100 and grows index + 1.
                AppUtilsKt.playOnce(flowerView, segmentStart, segmentEnd, callback);
            }

            currentFlower = flowerView;
        } else {
            currentFlower = null;
        }
    }

    public PlantTreeLayer(@NotNull ConstraintLayout treeRoot, @NotNull TreeConfig gameLevel)
    {
        super();
        this.treeRoot = treeRoot;
        this.gameLevel = gameLevel;
    }

    /**
     * The static entry TreeGrowLambda calls to continue the growth chain.
     */
    public static final void growFlower(PlantTreeLayer layer, int index) {
        layer.growFlowerAt(index);
    }

    /**
     * Loop segments read by TreeGrowLambda once a one-shot segment has been handed off.
     */
    public static final int[] getLateFrames() {
        return frames_51_100;
    }

    public static final int[] getSecondQuarterFrames() {
        return frames_26_50;
    }

    /**
     * The order of the references matches the lazy fields: flower width and height, glass width
     * and height, elevation, slot array, count, then flowers.
     */
    static
    {
        kotlin.jvm.internal.PropertyReference1Impl property;
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[8];
        property = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlantTreeLayer.class), "flowerWidth", "getFlowerWidth()I");
        kotlin.jvm.internal.Reflection.property1(property);
        properties[0] = property;
        property = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlantTreeLayer.class), "flowerHeight", "getFlowerHeight()I");
        kotlin.jvm.internal.Reflection.property1(property);
        properties[1] = property;
        property = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlantTreeLayer.class), "glassWidth", "getGlassWidth()I");
        kotlin.jvm.internal.Reflection.property1(property);
        properties[2] = property;
        property = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlantTreeLayer.class), "glassHeight", "getGlassHeight()I");
        kotlin.jvm.internal.Reflection.property1(property);
        properties[3] = property;
        property = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlantTreeLayer.class), "foregroundElevation", "getForegroundElevation()F");
        kotlin.jvm.internal.Reflection.property1(property);
        properties[4] = property;
        property = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlantTreeLayer.class), "singleScreenFlowersLocation", "getSingleScreenFlowersLocation()[Ltech/velvivan/focuscourse/training/game/tree/FlowerContainer$Flower;");
        kotlin.jvm.internal.Reflection.property1(property);
        properties[5] = property;
        property = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlantTreeLayer.class), "plantCountEachScreen", "getPlantCountEachScreen()I");
        kotlin.jvm.internal.Reflection.property1(property);
        properties[6] = property;
        property = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlantTreeLayer.class), "flowers", "getFlowers()Ljava/util/List;");
        kotlin.jvm.internal.Reflection.property1(property);
        properties[7] = property;
        $$delegatedProperties = properties;
    }


    /**
     * An immutable slot with value equality over its position and its flower-or-glass flag.
     */
    public static final class Flower
    {
        public final float x;
        public final float y;
        public final boolean isFlower;

        public final float getX()
        {
            return x;
        }

        public final float getY()
        {
            return y;
        }

        public final boolean isFlower()
        {
            return isFlower;
        }

        public Flower(float x, float y, boolean isFlower)
        {
            super();
            this.x = x;
            this.y = y;
            this.isFlower = isFlower;
        }


        /**
         * Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
         * which stays consistent with Float.hashCode.
         */
        public boolean equals(Object other)
        {
            if (this != other)
            {
                if (other instanceof PlantTreeLayer.Flower)
                {
                    PlantTreeLayer.Flower flower = (PlantTreeLayer.Flower)other;

                    if (Float.compare(x, flower.x) == 0 && Float.compare(y, flower.y) == 0)
                    {
                        boolean ownIsFlower = isFlower;
                        boolean otherIsFlower = flower.isFlower;
                        if (ownIsFlower == otherIsFlower)
                        {
                            return true;
                        }
                    }
                }

                return false;
            }
            else
            {
                return true;
            }
        }


        /**
         * Combines the fields as (hash(x) × 31 + hash(y)) × 31, then adds 1 for a flower and 0 for
         * glass.
         */
        public int hashCode()
        {
            int result = Float.hashCode(x);
            result = (result * 31 + Float.hashCode(y)) * 31;
            int flowerHash = isFlower ? 1 : 0;
            if (flowerHash != 0)
            {
                flowerHash = 1;
            }

            return result + flowerHash;
        }


        /**
         * Produces text such as Flower(x=0.0532, y=0.692, isFlower=false).
         */
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("Flower(x=");
            builder.append(x);
            builder.append(", y=");
            builder.append(y);
            builder.append(", isFlower=");
            builder.append(isFlower);
            builder.append(")");
            return builder.toString();
        }
    }
}
