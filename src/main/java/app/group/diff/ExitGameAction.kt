/*
 * Callable action that finishes training on the group fragment's host RocketGameActivity when
 * invoked.
 */
package app.group.diff

import tech.velvivan.focuscourse.training.game.rocket.activity.RocketGameActivity

class ExitGameAction(val rgf:GroupRocketGameFragment): () -> Unit {
    override fun invoke() {
        (rgf.requireActivity() as RocketGameActivity).finishTraining()
    }
}
