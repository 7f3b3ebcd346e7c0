/*
 * Plays the WATERING_LOOP entry of sounds, with the flag set, from a main-thread coroutine; a
 * missing entry does nothing.
 */
package app.game.tree

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun TreeSoundManager.wateringEnter(): Job = GlobalScope.launch(Dispatchers.Main) {
    sounds["WATERING_LOOP"]?.let { play(it, true) }
}
