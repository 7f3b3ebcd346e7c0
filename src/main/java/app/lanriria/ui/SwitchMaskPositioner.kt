/*
 * A Runnable that sets the switch mask's start margin from the car's position. It must run after
 * layout, because before layout the car's left and width read 0.
 */
package app.lanriria.ui

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di2.ViewIds
import tech.velvivan.focuscourse.training.game.lanriria.LanriRiaGameActivity

// Places the switch mask just before the car's start edge
internal class SwitchMaskPositioner(
    private val activity: LanriRiaGameActivity,
) : Runnable {
    override fun run() {
        activity.findViewById<ImageView>(ViewIds.switch_mask)
            .also { it ->
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                // Adding 0.5 before toInt rounds positive results. For example, left 200, width
                // 400 and mask width 60 give 200 - 23.6 - 60 + 0.5 = 116.9, which becomes 116.
                params.marginStart = (activity.findViewById<View>(ViewIds.car).left * 1.0 -
                    activity.findViewById<View>(ViewIds.car).width * 0.059 - params.width + 0.5)
                    .toInt()
                it.layoutParams = params
            }
    }
}
