package app.common.base.training.stage.gesture

import tech.velvivan.focuscourse.training.dimension.gesture.GestureGameActivity

/**
 * Runs when the gesture guide closes: the guide is marked shown and the game starts.
 */
class GuideDismissListener(private val activity: GestureGameActivity) : () -> Unit {
    override fun invoke() {
        activity.gameViewModel.isGestureGuideShown = true
        activity.startGame()
    }
}
