package support.util

import kotlin.math.roundToInt

/** The number helper AnimationUpdateListener calls (absent from the repository). */
object NumberUtils {
    fun floatToInt(value: Float): Int = value.roundToInt()
}
