/*
 * Sound player for the dig game's tools, built with 3 passed to the base player. It maps six tool
 * names to sound resources and tracks which tool is current. switchTool stops the current tool's
 * stream and records the new tool. Callers such as ExcavateAnimListener then look up the new
 * tool's sound and play it.
 */
package app.lanriria.ui;

import android.content.Context;

import app.di2.TrainingResources;

import app.media.SoundPlayer;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * 工具的音效控制器
 */
public final class LanriRiaToolController extends SoundPlayer {
    /**
     * Starts as SHOVEL, so the first accepted switch stops the shovel stream.
     */
    public String currentTool = "SHOVEL";
    public final Map<String, SoundPlayer.SoundResource> toolInfos;
    /**
     * The two big-excavator keys exist in toolInfos but not in this set, so switchTool never makes
     * them current.
     */
    public static final Set<String> validToolNames = SetsKt.setOf(new String[]{"SHOVEL", "SUCTION_GOLD", "EXCAVATE", "SWITCH_MASK"});



    public LanriRiaToolController(final Context context) {
        super(context, 3);
        final Pair[] pairs = new Pair[]{new Pair<>("SHOVEL", new SoundPlayer.SoundResource(TrainingResources.training_lanriria_shovel)), new Pair<>("SUCTION_GOLD", new SoundPlayer.SoundResource(TrainingResources.training_lanriria_suction_gold)), new Pair<>("EXCAVATE", new SoundPlayer.SoundResource(TrainingResources.training_lanriria_excavato)), new Pair<>("SWITCH_MASK", new SoundPlayer.SoundResource(TrainingResources.training_lanriria_switch_mask_sound)), new Pair<>("BIG_EXCAVATOR_IN", new SoundPlayer.SoundResource(TrainingResources.training_lanriria_big_excavato_in)), new Pair<>("BIG_EXCAVATOR_DIG_GOLD", new SoundPlayer.SoundResource(TrainingResources.training_lanriria_big_excavato_dig_gold))};
        // Each SoundResource is built once here. The stream id that switchTool reads from a
        // resource is the one stored on that same object.
        this.toolInfos = MapsKt.mapOf(pairs);
    }

    // 只有当前工具和新工具都在列表中时，才停止当前工具的音效并切换
    public final void switchTool(String tool) {
        Collection<String> names = validToolNames;
        String current = this.currentTool;
        // Example: switching from SHOVEL to EXCAVATE stops the shovel stream and makes EXCAVATE
        // current. Switching to BIG_EXCAVATOR_IN changes nothing, and SHOVEL stays current.
        if (names.contains(current) && validToolNames.contains(tool)) {
            SoundPlayer.SoundResource resource = toolInfos.get(this.currentTool);
            // If the current tool has no map entry, stream id 0 is passed to stop.
            int streamId = resource != null ? resource.streamId : 0;
            soundPool.stop(streamId);
            this.currentTool = tool;
        }
    }

}
