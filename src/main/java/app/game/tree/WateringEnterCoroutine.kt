package app.game.tree

internal fun NewPlantTreeFragment.wateringEnter() {
    // Loops the sound; nothing plays if the key is absent.
    sounds.sounds["WATERING_LOOP"]?.let { sounds.playSound(it, true) }
}
