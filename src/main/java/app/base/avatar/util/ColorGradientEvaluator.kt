/*
 * Maps a float to a color along stops, where values[i] is the position of colorResIds[i]; the
 * colors are resolved again on every call.
 */
package app.base.avatar.util

import android.animation.ArgbEvaluator
import android.content.Context
import androidx.core.content.ContextCompat

/**
 * 颜色渐变插值器
 */
class ColorGradientEvaluator(private val context: Context, private val values: FloatArray, private val colorResIds: IntArray) {
    fun interpolateColor(value: Float): Int {
        val colorInts = buildList {
            colorResIds.forEach {
                add(ContextCompat.getColor(context, it))
            }
        }

        // 找到目标值位于哪两个颜色之间
        var endColor = colorInts[colorInts.size - 1]
        for (i in values.indices) {
            if (value < values[i]) {
                endColor = if (i == 0) {
                    colorInts[i]
                } else {
                    val startPosition = values[i - 1]
                    val endPosition = values[i]
                    // Example: with stops 0 and 10, a value of 5 gives a factor of 0.5, which is
                    // halfway between the two colors.
                    val factor = (value - startPosition) / (endPosition - startPosition)
                    ArgbEvaluator().evaluate(factor, colorInts[i - 1], colorInts[i]) as Int
                }
                break
            }
        }
        // A value below the first stop gets the first color, and a value at or past the last stop
        // keeps the last color.
        return endColor
    }
}
