/*
 * Two static arrays that line up by index: entry 0 pairs the low attention color with 0, entry 1
 * middle with 35, and entry 2 high with 80.
 */
package app.game.tree;

import app.di2.ColorRes;

import org.jetbrains.annotations.NotNull;

public final class AttentionLevels {
    @NotNull public static final int[] attentionLevels;
    @NotNull public static final float[] attentionThresholds;

    static {
        int[] colors = new int[]{ColorRes.training_plant_tree_attention_low, ColorRes.training_plant_tree_attention_middle, ColorRes.training_plant_tree_attention_high};
        attentionLevels = colors;
        float[] thresholds = new float[]{0.0F, 35.0F, 80.0F};
        attentionThresholds = thresholds;
    }
}
