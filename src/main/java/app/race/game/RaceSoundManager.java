/*
 * Sound player for the race game that holds four clips under string keys: coin, water and two
 * level sounds.
 */
package app.race.game;

import android.content.Context;

import app.di2.TrainingResources;
import app.media.SoundPlayer;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class RaceSoundManager extends SoundPlayer {
    public final Map<String, SoundPlayer.SoundResource> sounds;

    public RaceSoundManager(Context context) {
        super(context, 1);
        // Any key other than these four returns null from the map, so callers need a null check
        // before playing.
        sounds = MapsKt.mapOf(
                new Pair<>("COIN_SOUND", new SoundPlayer.SoundResource(TrainingResources.training_new_car_coin)),
                new Pair<>("WATER_SOUND", new SoundPlayer.SoundResource(TrainingResources.training_new_car_water)),
                new Pair<>("LEVEL_FOUR_SOUND", new SoundPlayer.SoundResource(TrainingResources.training_new_car_level4)),
                new Pair<>("LEVEL_FIVE_SOUND", new SoundPlayer.SoundResource(TrainingResources.training_new_car_level5)));
    }
}
