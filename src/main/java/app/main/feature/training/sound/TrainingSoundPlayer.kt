/*
 * Plays training sound effects by name from one map. The map holds fixed keys plus every
 * ClickSound entry, keyed by its soundName. Both convenience methods and playSoundByName use the
 * same lookup.
 */
package app.main.feature.training.sound

import android.content.Context
import app.media.SoundPlayer
import app.di2.TrainingResources
import app.zenrinex.level.ClickSound

class TrainingSoundPlayer(context: Context) : SoundPlayer(context, 1) {
    /**
     * Because plus lets later pairs win, a ClickSound whose soundName equals a fixed key replaces
     * that key's resource.
     */
    @JvmField
    val sounds = mapOf(
        "CORRECT_SOUND" to SoundResource(TrainingResources.training_correct),
        "WRONG_SOUND" to SoundResource(TrainingResources.training_wrong),
        "ROCKET_LAUNCH_SOUND" to SoundResource(TrainingResources.training_rocket_launch),
        "ROCKET_SPEED_SOUND" to SoundResource(TrainingResources.training_rocket_speed),
        "ROCKET_WING_SOUND" to SoundResource(TrainingResources.training_rocket_wing_expand),
        "COUNTDOWN_SOUND" to SoundResource(TrainingResources.training_countdown),
        "TRAINING_SCORE" to SoundResource(TrainingResources.training_score_dialog),
        "WORD_SHOW" to SoundResource(TrainingResources.training_word_show)
    ).plus(
        ClickSound.values().map { it.soundName to SoundResource(it.soundRes) }
    )

    fun playCorrectSound() {
        sounds["CORRECT_SOUND"]?.let { play(it, false) }
    }

    fun playWrongSound() {
        sounds["WRONG_SOUND"]?.let { play(it, false) }
    }

    /**
     * A null name, or a name missing from the map, plays nothing.
     */
    fun playSoundByName(soundName: String?) {
        soundName?.let { name -> sounds[name]?.let { play(it, false) } }
    }
}
