package tech.velvivan.focuscourse.training.game.lanriria

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * The tool and big-excavator sounds that no other listener plays (missing from the sources; its
 * role is read from the two sounds the tool controller holds and nothing else plays): kind 0 on
 * tool_view plays the shovel at stages 1 and 2; kind 1 on big_excavator plays its dig-gold sound
 * at each dig loop.
 */
class AnimationEndListener(
    private val kind: Int,
    private val activity: LanriRiaGameActivity,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        if (kind == 0 && activity.currentStage in 1..2) {
            val sound = activity.lanriRiaSound
            sound.switchTool("SHOVEL")
            sound.toolInfos["SHOVEL"]?.let { sound.play(it, false) }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        if (kind == 1) {
            val sound = activity.lanriRiaSound
            sound.toolInfos["BIG_EXCAVATOR_DIG_GOLD"]?.let { sound.play(it, false) }
        }
    }
}
