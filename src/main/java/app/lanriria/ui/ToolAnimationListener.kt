/*
 * A per-frame update listener that counts frames in a shared IntRef and acts once, when the count
 * reaches five. At that point it switches the sound to the SWITCH_MASK tool and plays that tool's
 * sound if one is registered. It then resizes and repositions the tool view for the current stage.
 * Finally it loads that stage's Lottie animation. Stages outside 1 to 5 leave the layout
 * unchanged, still set the asset folder, and return before any animation is loaded.
 */
package app.lanriria.ui

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di2.TrainingResources
import app.di2.ViewIds
import com.airbnb.lottie.LottieAnimationView
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import tech.velvivan.focuscourse.training.game.lanriria.LanriRiaGameActivity

internal class ToolAnimationListener(
    private val activity: LanriRiaGameActivity,
    private val counter: Ref.IntRef,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The count lives in an IntRef passed in from outside, so later frames only increment it
        // and the block below does not repeat unless that ref is reset.
        counter.element++
        // The tool is swapped on the fifth animation frame
        if (counter.element == 5) {
            val sound = activity.lanriRiaSound
            sound.switchTool("SWITCH_MASK")
            sound.toolInfos["SWITCH_MASK"]?.also { sound.play(it, false) }

            val stage = activity.currentStage
            activity.findViewById<ImageView>(ViewIds.tool_view).also {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                val carLeft = activity.findViewById<View>(ViewIds.car).left
                val carWidth = activity.findViewById<View>(ViewIds.car).width
                // The margin puts the tool's end at a stage-specific fraction of the car's width
                when (stage) {
                    1 -> {
                        params.marginStart
                        // Bias places the tool inside its vertical constraints, and the weight
                        // sizes it within its horizontal chain. The "h," ratio makes height follow
                        // width at 192:214 (width:height).
                        params.verticalBias = 0.55f
                        params.horizontalWeight = 0.512f
                        params.dimensionRatio = "h,192:214"
                        // it.width is the width from the last layout pass. For example, carWidth
                        // 500, carLeft 100 and it.width 120 give 98.25 + 100 - 120 = 78.25, which
                        // rounds to 78.
                        params.marginStart =
                            (carWidth * 0.1965 + carLeft - it.width).roundToInt()
                    }
                    2 -> {
                        params.verticalBias = 0.531f
                        params.horizontalWeight = 0.5227f
                        params.dimensionRatio = "h,196:223"
                        params.marginStart =
                            (carWidth * 0.1965 + carLeft - it.width).roundToInt()
                    }
                    3 -> {
                        params.verticalBias = 0.493f
                        params.horizontalWeight = 0.552f
                        params.dimensionRatio = "h,207:231"
                        params.marginStart =
                            (carWidth * 0.222 + carLeft - it.width).roundToInt()
                    }
                    4 -> {
                        params.verticalBias = 0.493f
                        params.horizontalWeight = 0.538f
                        params.dimensionRatio = "h,203:222"
                        params.marginStart =
                            (carWidth * 0.176 + carLeft - it.width).roundToInt()
                    }
                    5 -> {
                        params.verticalBias = 0.62f
                        params.horizontalWeight = 0.432f
                        params.dimensionRatio = "h,162:201"
                        params.marginStart =
                            (carWidth * 0.1905 + carLeft - it.width).roundToInt()
                    }
                    else -> {}
                }
                // Reassigning layoutParams requests a new layout, so the bias, weight, ratio and
                // margin take effect.
                it.layoutParams = params
                // Set before setAnimation so the stage's images resolve from its own folder, for
                // example "images/lanriria/level3".
                activity.findViewById<LottieAnimationView>(ViewIds.tool_view)
                    .imageAssetsFolder = "images/lanriria/level%d".format(stage)
                // An unknown stage exits onAnimationUpdate here, so the tool view keeps whatever
                // animation it already had.
                val res = when (stage) {
                    1 -> TrainingResources.training_lanriria_level1
                    2 -> TrainingResources.training_lanriria_level2
                    3 -> TrainingResources.training_lanriria_level3
                    4 -> TrainingResources.training_lanriria_level4
                    5 -> TrainingResources.training_lanriria_level5
                    else -> return
                }
                activity.findViewById<LottieAnimationView>(ViewIds.tool_view)
                    .setAnimation(res)
            }
        }
    }
}
