/*
 * Builds each round of the find-the-difference grid: one answer item, currentProperty, and eight
 * other items whose look is kept apart from it. generateRound draws a random fill, mode, shape,
 * color and position for the answer, fills groupItems according to gameLevel, then copies them
 * into allProperties and inserts the answer at its position. The adapter reads allProperties and
 * currentProperty. The click listener changes rightCount, wrongCount and gameLevel before asking
 * for the next round, so these fields are shared mutable state. Level 0 builds a color-only round;
 * any other level builds a round of four pairs.
 */
package app.training.diff;

import app.di2.ColorRes;
import app.di2.DrawableRes;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.collections.CollectionsKt;

public final class FindDiffHelper {
    /**
     * Exposes the three static tables to callers such as the preview adapter.
     */
    public static final Companion Companion = new Companion();
    public final Random random = new Random();
    /**
     * Set by the click listener: a wrong answer increments it and a right answer clears it.
     */
    public int wrongCount;
    /**
     * Counts right answers toward the next level up; the click listener clears it at five.
     */
    public int rightCount;
    /**
     * It must be at most nine, because the answer is inserted among eight other items and
     * add(index) needs index <= size.
     */
    public final int itemCount;
    /**
     * Zero selects the color-only round and every other value selects the four-pair round; the
     * click listener keeps it within 0 to 1.
     */
    public int gameLevel;
    /**
     * Mask 31 leaves every field unset (-1, fill false) until generateRound fills them; the same
     * object is reused and changed in place every round.
     */
    public ItemProperty currentProperty = new ItemProperty(0, 0, 0, false, 0, 31);
    /**
     * Items other than the answer, built in order as pairs at the higher level; all of them carry
     * position -1.
     */
    public ArrayList<ItemProperty> groupItems = new ArrayList<>();
    /**
     * The nine items in grid order, which the adapter reads by cell index.
     */
    public ArrayList<ItemProperty> allProperties = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }

        public final List<List<Integer>> getModeGroups() {
            return FindDiffHelper.modeGroups;
        }

        public final List<List<Integer>> getShapeIconPairs() {
            return FindDiffHelper.shapeIconPairs;
        }

        public final List<Integer> getColorResIds() {
            return FindDiffHelper.colorResIds;
        }
    }

    /**
     * Six tint colors; ItemProperty.colorIndex indexes this list.
     */
    public static final List<Integer> colorResIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(ColorRes.training_colorGreenLight), Integer.valueOf(ColorRes.training_colorPink), Integer.valueOf(ColorRes.training_colorPurple), Integer.valueOf(ColorRes.training_colorOrange), Integer.valueOf(ColorRes.training_colorOrangeDark), Integer.valueOf(ColorRes.training_colorBlue)});
    // cell positions in the 3x3 grid used by each mode
    public static final List<List<Integer>> modeGroups = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6), Integer.valueOf(7), Integer.valueOf(8)}), CollectionsKt.listOf(new Integer[]{Integer.valueOf(1), Integer.valueOf(4), Integer.valueOf(7)}), CollectionsKt.listOf(new Integer[]{Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5)}), CollectionsKt.listOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4)}), CollectionsKt.listOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(6)}), CollectionsKt.listOf(new Integer[]{Integer.valueOf(1), Integer.valueOf(3), Integer.valueOf(5), Integer.valueOf(7)})});
    // outline and filled icon of each shape
    public static final List<List<Integer>> shapeIconPairs = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Integer[]{Integer.valueOf(DrawableRes.training_ic_game_water_drop), Integer.valueOf(DrawableRes.training_ic_game_water_drop_fill)}), CollectionsKt.listOf(new Integer[]{Integer.valueOf(DrawableRes.training_ic_game_hexagons), Integer.valueOf(DrawableRes.training_ic_game_hexagons_fill)}), CollectionsKt.listOf(new Integer[]{Integer.valueOf(DrawableRes.training_ic_game_squares), Integer.valueOf(DrawableRes.training_ic_game_squares_fill)}), CollectionsKt.listOf(new Integer[]{Integer.valueOf(DrawableRes.training_ic_game_star), Integer.valueOf(DrawableRes.training_ic_game_star_fill)}), CollectionsKt.listOf(new Integer[]{Integer.valueOf(DrawableRes.training_ic_game_triangle), Integer.valueOf(DrawableRes.training_ic_game_triangle_fill)}), CollectionsKt.listOf(new Integer[]{Integer.valueOf(DrawableRes.training_ic_game_circle), Integer.valueOf(DrawableRes.training_ic_game_circle_fill)})});

    public FindDiffHelper(int i, int i2, int i3) {
        // bit 2 of i3 selects the default level 0
        if ((i3 & 2) != 0) {
            i2 = 0;
        }
        // Used only as the bound for the answer's position.
        this.itemCount = i;
        this.gameLevel = i2;
    }

    /**
     * Both lists are cleared first so that repeated calls do not pile up items.
     */
    public final void generateRound() {
        this.allProperties.clear();
        this.groupItems.clear();
        this.currentProperty.fill = this.random.nextBoolean();
        this.currentProperty.mode = this.random.nextInt(modeGroups.size());
        this.currentProperty.shapeIndex = this.random.nextInt(shapeIconPairs.size());
        this.currentProperty.colorIndex = this.random.nextInt(colorResIds.size());
        // The position falls in 0 to itemCount - 1, so with nine it can be any cell of the 3x3
        // grid.
        this.currentProperty.position = this.random.nextInt(this.itemCount);
        if (this.gameLevel == 0) {
            // all other items differ from the answer only in color
            ArrayList arrayList = new ArrayList();
            // Collects every color index except the answer's; with six colors, five candidates
            // remain.
            int size = colorResIds.size();
            for (int i2 = 0; i2 < size; i2++) {
                if (i2 != this.currentProperty.colorIndex) {
                    arrayList.add(Integer.valueOf(i2));
                }
            }
            Object obj = arrayList.get(this.random.nextInt(arrayList.size()));
            int intValue = ((Number) obj).intValue();
            ItemProperty itemProperty = this.currentProperty;
            // Mask 1 leaves position at -1. The same instance is added eight times, so all eight
            // entries share one object.
            ItemProperty itemProperty2 = new ItemProperty(0, itemProperty.mode, intValue, itemProperty.fill, itemProperty.shapeIndex, 1);
            for (int i = 0; i < 8; i++) {
                this.groupItems.add(itemProperty2);
            }
        } else {
            // four pairs of items, each differing from the answer in other ways
            ArrayList arrayList2 = new ArrayList();
            // Pair A: its mode and shape are drawn from the five values other than the answer's,
            // while its color matches the answer.
            int size2 = modeGroups.size();
            for (int i3 = 0; i3 < size2; i3++) {
                if (i3 != this.currentProperty.mode) {
                    arrayList2.add(Integer.valueOf(i3));
                }
            }
            Object obj2 = arrayList2.get(this.random.nextInt(arrayList2.size()));
            int intValue2 = ((Number) obj2).intValue();
            ArrayList arrayList3 = new ArrayList();
            int size3 = shapeIconPairs.size();
            for (int i4 = 0; i4 < size3; i4++) {
                if (i4 != this.currentProperty.shapeIndex) {
                    arrayList3.add(Integer.valueOf(i4));
                }
            }
            Object obj3 = arrayList3.get(this.random.nextInt(arrayList3.size()));
            int intValue3 = ((Number) obj3).intValue();
            ItemProperty itemProperty3 = new ItemProperty(0, intValue2, this.currentProperty.colorIndex, this.random.nextBoolean(), intValue3, 1);
            for (int i = 0; i < 2; i++) {
                this.groupItems.add(itemProperty3);
            }
            ArrayList arrayList4 = new ArrayList();
            int size4 = colorResIds.size();
            for (int i5 = 0; i5 < size4; i5++) {
                // Pair A's color equals the answer's, so both tests exclude the same index and
                // five of six colors remain.
                if (!(i5 == this.groupItems.get(0).colorIndex || i5 == this.currentProperty.colorIndex)) {
                    arrayList4.add(Integer.valueOf(i5));
                }
            }
            Object obj4 = arrayList4.get(this.random.nextInt(arrayList4.size()));
            int intValue4 = ((Number) obj4).intValue();
            ArrayList arrayList5 = new ArrayList();
            int size5 = shapeIconPairs.size();
            for (int i6 = 0; i6 < size5; i6++) {
                // Excludes pair A's shape, which already differs from the answer's, leaving four
                // of six shapes.
                if (!(i6 == this.groupItems.get(0).shapeIndex || i6 == this.currentProperty.shapeIndex)) {
                    arrayList5.add(Integer.valueOf(i6));
                }
            }
            Object obj5 = arrayList5.get(this.random.nextInt(arrayList5.size()));
            int intValue5 = ((Number) obj5).intValue();
            // Pair B keeps the answer's mode but differs in color and shape.
            ItemProperty itemProperty4 = new ItemProperty(0, this.currentProperty.mode, intValue4, this.random.nextBoolean(), intValue5, 1);
            for (int i = 0; i < 2; i++) {
                this.groupItems.add(itemProperty4);
            }
            ArrayList arrayList6 = new ArrayList();
            int size6 = colorResIds.size();
            for (int i7 = 0; i7 < size6; i7++) {
                // Pair A shares the answer's color, so only two distinct colors are excluded and
                // four remain.
                if (!(i7 == this.groupItems.get(0).colorIndex || i7 == this.groupItems.get(2).colorIndex || i7 == this.currentProperty.colorIndex)) {
                    arrayList6.add(Integer.valueOf(i7));
                }
            }
            Object obj6 = arrayList6.get(this.random.nextInt(arrayList6.size()));
            int intValue6 = ((Number) obj6).intValue();
            ArrayList arrayList7 = new ArrayList();
            int size7 = modeGroups.size();
            for (int i8 = 0; i8 < size7; i8++) {
                // Pair B shares the answer's mode and pair A's mode differs from it, so four of
                // six modes remain for pair C.
                if (!(i8 == this.groupItems.get(0).mode || i8 == this.groupItems.get(2).mode || i8 == this.currentProperty.mode)) {
                    arrayList7.add(Integer.valueOf(i8));
                }
            }
            Object obj7 = arrayList7.get(this.random.nextInt(arrayList7.size()));
            int intValue7 = ((Number) obj7).intValue();
            ArrayList arrayList8 = new ArrayList();
            int size8 = shapeIconPairs.size();
            for (int i9 = 0; i9 < size8; i9++) {
                // The shapes of pairs A and B and of the answer are all distinct, leaving three of
                // six.
                if (!(i9 == this.groupItems.get(0).shapeIndex || i9 == this.groupItems.get(2).shapeIndex || i9 == this.currentProperty.shapeIndex)) {
                    arrayList8.add(Integer.valueOf(i9));
                }
            }
            Object obj8 = arrayList8.get(this.random.nextInt(arrayList8.size()));
            int intValue8 = ((Number) obj8).intValue();
            ItemProperty itemProperty5 = new ItemProperty(0, intValue7, intValue6, this.random.nextBoolean(), intValue8, 1);
            for (int i = 0; i < 2; i++) {
                this.groupItems.add(itemProperty5);
            }
            ArrayList arrayList9 = new ArrayList();
            int size9 = shapeIconPairs.size();
            for (int i10 = 0; i10 < size9; i10++) {
                // Four distinct shapes are excluded, leaving two; with fewer than five shapes,
                // nextInt(0) would throw IllegalArgumentException.
                if (!(i10 == this.groupItems.get(0).shapeIndex || i10 == this.groupItems.get(2).shapeIndex || i10 == this.groupItems.get(4).shapeIndex || i10 == this.currentProperty.shapeIndex)) {
                    arrayList9.add(Integer.valueOf(i10));
                }
            }
            Object obj9 = arrayList9.get(this.random.nextInt(arrayList9.size()));
            int intValue9 = ((Number) obj9).intValue();
            boolean nextBoolean = this.random.nextBoolean();
            ItemProperty itemProperty6 = this.currentProperty;
            // Pair D keeps the answer's mode and color and differs only in shape and possibly in
            // fill.
            ItemProperty itemProperty7 = new ItemProperty(0, itemProperty6.mode, itemProperty6.colorIndex, nextBoolean, intValue9, 1);
            for (int i = 0; i < 2; i++) {
                // groupItems holds six items here, so inserting at index 6 appends; the result is
                // pairs A, B, C and D at indices 0-1, 2-3, 4-5 and 6-7.
                this.groupItems.add(6, itemProperty7);
            }
        }
        this.allProperties.addAll(this.groupItems);
        // Inserting shifts later items right. For position 4, groupItems 0-3 stay at 0-3, the
        // answer sits at 4 and groupItems 4-7 move to 5-8.
        this.allProperties.add(this.currentProperty.position, this.currentProperty);
    }
}
