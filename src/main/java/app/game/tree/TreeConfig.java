/*
 * Holds the per-level settings for a tree-growing game screen, built from a single level number.
 * Each value is computed by its own lazy on the first getValue and cached: tree counts, timing,
 * pixel sizes, background tree and sky drawable lists, an image path and an animation resource.
 * The timing values derive from the target time, the spacing and the tree counts, so reading a
 * duration also fills those lazies. A static initializer builds one property reference for each
 * lazy-backed value.
 */
package app.game.tree;

import app.di2.DrawableRes;
import app.di2.TrainingResources;
import app.util.AppUtilsKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TreeConfig {
	/**
	 * Filled once in the static initializer with eleven property references, in the order built
	 * there.
	 */
	public static final KProperty[] properties;
	/**
	 * Multiplies the pixel width and height before they are truncated to int.
	 */
	public final float scale = 1.6f;
	/**
	 * Drives every per-level switch below; values outside 1 to 6, including zero and negatives,
	 * take the default branches.
	 */
	public final int level;

	/**
	 * The initializer blocks run before this body assigns level, but the lazies only read level on
	 * their first getValue, so they see the assigned value.
	 */
	public TreeConfig(int level) {
		this.level = level;
    }

	/**
	 * The lazy holds a boxed Object, so it is unboxed through Number; the first call runs the
	 * switch and later calls return the cached count.
	 */
	public int getMaxGrowthTrees() {
		return ((Number) maxGrowthTrees.getValue()).intValue();
	}

	public int getMinGrowthTrees() {
		return ((Number) minGrowthTrees.getValue()).intValue();
	}

	/**
	 * The first call also triggers the treeTargetTime and maxGrowthTrees lazies through the
	 * getters used in the formula.
	 */
	public float getTreeMinDuration() {
		return ((Number) treeMinDuration.getValue()).floatValue();
	}

	public int getTreeTargetTime() {
		return ((Number) treeTargetTime.getValue()).intValue();
	}

	/**
	 * A plain field rather than a lazy, equal to 1800 for every level.
	 */
	public int getTreeSpacing() {
		return treeSpacing;
	}

	public float getScale() {
		return scale;
	}

	// lazy
	// 可预见最大森量
	public final Lazy<Object> maxGrowthTrees;
	{
		// Grows with the level, for example level 3 gives 10; level 7, level 0 or a negative level
		// gives 30.
		maxGrowthTrees = LazyKt.lazy(new Function0<Object>() {
			@Override
			public final Object invoke() {
				int count;
				switch (level) {
					case 1:
						count = 3;
						break;
					case 2:
						count = 5;
						break;
					case 3:
						count = 10;
						break;
					case 4:
						count = 15;
						break;
					case 5:
						count = 20;
						break;
					case 6:
						count = 25;
						break;
					default:
						count = 30;
				}
				return count;
			}
		});

	}

	/**
	 * 最小树森量
	 */
	public final Lazy<Object> minGrowthTrees;
	{
		// Uses a shared static supplier, so every level gets 1.
		minGrowthTrees = LazyKt.lazy(ConstantSupplier.minGrowthSupplier);
	}

	/**
	 * 目标完成时间
	 */
	public final Lazy<Object> treeTargetTime;
	{
		// Uses a shared static supplier, so every level gets 165000.
		treeTargetTime = LazyKt.lazy(ConstantSupplier.targetTimeSupplier);
	}

	/**
	 * 对于r个参数的时间间隔
	 *       (T - (r - 1) * S) / r
	 */
	//时间间隔
	public final int treeSpacing = 30 * 60;
	//树最小时间间隔
	public final Lazy<Object> treeMinDuration;
	{
		treeMinDuration = LazyKt.lazy(new Function0<Object>() {
			@Override
			public final Object invoke() {
				// The subtraction runs in int and the 1.0f factor makes the division float; for
				// level 1 it is (165000 - 1800 * 2) / 3 = 53800.0, and for level 7 it is (165000 -
				// 1800 * 29) / 30 = 3760.0.
				float spacing = (getTreeTargetTime() - getTreeSpacing() * (getMaxGrowthTrees() - 1)) * 1.0f / getMaxGrowthTrees();
				return spacing;
			}
		});
	}

	public final Lazy<Object> treeMaxDuration;
	{
		treeMaxDuration = LazyKt.lazy(new Function0<Object>() {
			@Override
			public final Object invoke() {
				// Same formula with minGrowthTrees, which is always 1, so the spacing term
				// vanishes and the result is 165000.0 at every level.
				float spacing = (getTreeTargetTime() - getTreeSpacing() * (getMinGrowthTrees() - 1)) * 1.0f / getMinGrowthTrees();
				return spacing;
			}
		});
	}

	public final Lazy<Object> treeWidth;
	{
		treeWidth = LazyKt.lazy(new Function0<Object>() {
			@Override
			public final Object invoke() {
				float width;
				// Levels 1 to 4 share one width, levels 5 and 6 another, and any other level uses
				// the default.
				switch (level) {
					case 1:
					case 2:
					case 3:
					case 4:
						width = 113.0f;
						break;
					case 5:
					case 6:
						width = 102.0f;
						break;
					default:
						width = 100.0f;
			}

				// The dp value is converted to whole pixels first, then scaled by 1.6, and the
				// cast truncates any fraction.
				return (int)(AppUtilsKt.dpToPxInt(width) * getScale());
			}
		});
	}

	public final Lazy<Object> treeHeight;
	{
		treeHeight = LazyKt.lazy(new Function0<Object>() {
			@Override
			public final Object invoke() {
				float height;
				switch (level) {
					case 1:
					case 2:
					case 3:
					case 4:
						height = 172.0f;
						break;
					case 5:
					case 6:
						// The fractional dp value goes to dpToPxInt unchanged.
						height = 146.5f;
						break;
					default:
						height = 205.0f;
					}

				return (int)(AppUtilsKt.dpToPxInt(height) * getScale());
			}
		});
	}

	public final Lazy<Object> bgTreeList;
	{
		bgTreeList = LazyKt.lazy(new Function0<Object>() {
			@Override
			public final Object invoke() {
				List<Integer> list;
				// Levels are paired into four groups of five drawable ids each: 1 and 2, 3 and 4,
				// 5 and 6, and every other level.
				switch (level) {
					case 1:
					case 2:
						list = CollectionsKt.listOf(new Integer[]{
								DrawableRes.training_tree_bg_tree_spring1,
								DrawableRes.training_tree_bg_tree_spring2,
								DrawableRes.training_tree_bg_tree_spring3,
								DrawableRes.training_tree_bg_tree_spring4,
								DrawableRes.training_tree_bg_tree_spring5});
						break;
					case 3:
					case 4:
						list = CollectionsKt.listOf(new Integer[]{
								DrawableRes.training_tree_bg_tree_summer1,
								DrawableRes.training_tree_bg_tree_summer2,
								DrawableRes.training_tree_bg_tree_summer3,
								DrawableRes.training_tree_bg_tree_summer4,
								DrawableRes.training_tree_bg_tree_summer5});
						break;
					case 5:
					case 6:
						list = CollectionsKt.listOf(new Integer[]{
								DrawableRes.training_tree_bg_tree_autumn1,
								DrawableRes.training_tree_bg_tree_autumn2,
								DrawableRes.training_tree_bg_tree_autumn3,
								DrawableRes.training_tree_bg_tree_autumn4,
								DrawableRes.training_tree_bg_tree_autumn5});
						break;
			default:
						list = CollectionsKt.listOf(new Integer[]{
								DrawableRes.training_tree_bg_tree_winter1,
								DrawableRes.training_tree_bg_tree_winter2,
								DrawableRes.training_tree_bg_tree_winter3,
								DrawableRes.training_tree_bg_tree_winter4,
								DrawableRes.training_tree_bg_tree_winter5});
						break;
				}

				return list;
			}
		});
	}

	public final Lazy<Object> bgSkyList;
	{
		bgSkyList = LazyKt.lazy(new Function0<Object>() {
			@Override
			public final Object invoke() {
				List<Integer> list;

				// Uses the same level grouping and list length as bgTreeList, so index i in one
				// list lines up with index i in the other.
				switch (level) {
					case 1:
					case 2:
						list = CollectionsKt.listOf(new Integer[]{
								DrawableRes.training_tree_bg_tree_spring_sky1,
								DrawableRes.training_tree_bg_tree_spring_sky2,
								DrawableRes.training_tree_bg_tree_spring_sky3,
								DrawableRes.training_tree_bg_tree_spring_sky4,
								DrawableRes.training_tree_bg_tree_spring_sky5});
						break;
					case 3:
					case 4:
						list = CollectionsKt.listOf(new Integer[]{
								DrawableRes.training_tree_bg_tree_summer_sky1,
								DrawableRes.training_tree_bg_tree_summer_sky2,
								DrawableRes.training_tree_bg_tree_summer_sky3,
								DrawableRes.training_tree_bg_tree_summer_sky4,
								DrawableRes.training_tree_bg_tree_summer_sky5});
						break;
					case 5:
					case 6:
						list = CollectionsKt.listOf(new Integer[]{
								DrawableRes.training_tree_bg_tree_autumn_sky1,
								DrawableRes.training_tree_bg_tree_autumn_sky2,
								DrawableRes.training_tree_bg_tree_autumn_sky3,
								DrawableRes.training_tree_bg_tree_autumn_sky4,
								DrawableRes.training_tree_bg_tree_autumn_sky5});
						break;
			default:
						list = CollectionsKt.listOf(new Integer[]{
								DrawableRes.training_tree_bg_tree_winter_sky1,
								DrawableRes.training_tree_bg_tree_winter_sky2,
								DrawableRes.training_tree_bg_tree_winter_sky3,
								DrawableRes.training_tree_bg_tree_winter_sky4,
								DrawableRes.training_tree_bg_tree_winter_sky5});
						break;
				}

				return list;
			}
		});

	}

	public final Lazy<Object> treeImage;
	{
		treeImage = LazyKt.lazy(new Function0<Object>() {
			@Override
			public Object invoke() {
				String s;
				// Unlike the background lists, levels 1 to 4 share one path here and levels 3 and
				// 4 get no separate entry.
				switch (level) {
					case 1:
					case 2:
					case 3:
					case 4:
						s = "images/tree/spring";
						break;
					case 5:
					case 6:
						s = "images/tree/autumn";
						break;
					default:
						s = "images/tree/winter";
					}

				return s;
			}
		});
	}

	public final Lazy<Object> treeLottieAnimation;
	{
		treeLottieAnimation = LazyKt.lazy(new Function0<Object>() {
			@Override
			public final Object invoke() {
				int resId;
				// Returns a resource id from TrainingResources, grouped the same way as treeImage.
				switch (level) {
					case 1:
					case 2:
					case 3:
					case 4:
						resId = TrainingResources.training_tree_growth_of_tree_spring;
						break;
					case 5:
					case 6:
						resId = TrainingResources.training_tree_growth_of_tree_autumn;
						break;
			default:
						resId = TrainingResources.training_tree_growth_of_tree_winter;
					}
				return resId;
			}
		});
	}

	/**
	 * A single supplier class serves two constants, picked by kind, so both lazies can share
	 * static instances instead of new anonymous classes.
	 */
	private static final class ConstantSupplier extends Lambda<Object> implements Function0<Object> {
		public static final TreeConfig.ConstantSupplier minGrowthSupplier = new TreeConfig.ConstantSupplier(0);
		public static final TreeConfig.ConstantSupplier targetTimeSupplier = new TreeConfig.ConstantSupplier(1);
		private final int kind;

	 	@Override
	 	public final Object invoke() {
			// Kind 0 yields 1 and kind 1 yields 165000, both boxed as Integer.
			switch (this.kind) {
			case 0:
				return 1;
			case 1:
				return 165000;
		default:
			// Throwing null raises a NullPointerException for any kind other than 0 or 1; only
			// those two kinds are constructed.
			throw null;
			}
		}

		ConstantSupplier(int kind) {
			// Passes 0 as the function arity, since invoke takes no arguments.
			super(0);
			this.kind = kind;
		}
	}

	static {
		// Each reference names a lazy-backed value together with its getter signature, tied to
		// this class.
		PropertyReference1Impl bgTreeListRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreeConfig.class), "bgTreeList", "getBgTreeList()Ljava/util/List;");
		Reflection.property1(bgTreeListRef);
		PropertyReference1Impl bgSkyListRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreeConfig.class), "bgSkyList", "getBgSkyList()Ljava/util/List;");
		Reflection.property1(bgSkyListRef);
		PropertyReference1Impl maxGrowthTreesRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreeConfig.class), "maxGrowthTrees", "getMaxGrowthTrees()I");
		Reflection.property1(maxGrowthTreesRef);
		PropertyReference1Impl minGrowthTreesRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreeConfig.class), "minGrowthTrees", "getMinGrowthTrees()I");
		Reflection.property1(minGrowthTreesRef);
		PropertyReference1Impl treeTargetTimeRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreeConfig.class), "treeTargetTime", "getTreeTargetTime()I");
		Reflection.property1(treeTargetTimeRef);
		PropertyReference1Impl treeMinDurationRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreeConfig.class), "treeMinDuration", "getTreeMinDuration()F");
		Reflection.property1(treeMinDurationRef);
		PropertyReference1Impl treeMaxDurationRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreeConfig.class), "treeMaxDuration", "getTreeMaxDuration()F");
		Reflection.property1(treeMaxDurationRef);
		PropertyReference1Impl treeWidthRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreeConfig.class), "treeWidth", "getTreeWidth()I");
		Reflection.property1(treeWidthRef);
		PropertyReference1Impl treeHeightRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreeConfig.class), "treeHeight", "getTreeHeight()I");
		Reflection.property1(treeHeightRef);
		PropertyReference1Impl treeImageRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreeConfig.class), "treeImage", "getTreeImage()Ljava/lang/String;");
		Reflection.property1(treeImageRef);
		PropertyReference1Impl treeLottieAnimationRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreeConfig.class), "treeLottieAnimation", "getTreeLottieAnimation()I");
		Reflection.property1(treeLottieAnimationRef);
		// The array order is fixed here and does not follow the order the fields are declared in.
		properties = new KProperty[] { bgTreeListRef, bgSkyListRef, maxGrowthTreesRef, minGrowthTreesRef, treeTargetTimeRef, treeMinDurationRef, treeMaxDurationRef, treeWidthRef, treeHeightRef, treeImageRef, treeLottieAnimationRef };
	}
}
