/*
 * Sound player for the tree game that keeps its clips in a map from string keys to sound
 * resources; callers such as BubbleBurstAction look clips up by key.
 */
package app.game.tree;

import android.content.Context;

import app.di2.TrainingResources;
import app.media.SoundPlayer;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.Job;

public final class TreeSoundManager extends SoundPlayer {
    public Job job;
    public final Map<String, SoundPlayer.SoundResource> sounds;

    public TreeSoundManager(Context context) {
        super(context, 5);
        // Five fixed keys are registered; a lookup with any other key returns null, which callers
        // must check before playing.
        sounds = MapsKt.mapOf(
                new Pair<>("BUBBLE_BURST", new SoundPlayer.SoundResource(TrainingResources.training_tree_bubble_burst)),
                new Pair<>("SUN_RISE", new SoundPlayer.SoundResource(TrainingResources.training_tree_sun_rise)),
                new Pair<>("WATERING_ENTER", new SoundPlayer.SoundResource(TrainingResources.training_tree_watering_enter)),
                new Pair<>("WATERING_EXIT", new SoundPlayer.SoundResource(TrainingResources.training_tree_watering_exit)),
                new Pair<>("WATERING_LOOP", new SoundPlayer.SoundResource(TrainingResources.training_tree_watering_loop)));
    }
}
