/*
 * Invoking casts the RocketGameFragment's host to RocketGameActivity and finishes training.
 */
package app.group.diff

import tech.velvivan.focuscourse.training.game.rocket.activity.RocketGameActivity

class ExitGameAction2(val rgf:RocketGameFragment):()->Unit{
    override fun invoke() {
        (rgf.requireActivity() as RocketGameActivity).finishTraining()
    }

}
