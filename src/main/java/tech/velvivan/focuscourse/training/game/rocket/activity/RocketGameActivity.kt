package tech.velvivan.focuscourse.training.game.rocket.activity

import android.os.Bundle
import app.group.diff.GroupRocketGameFragment
import app.group.diff.RocketGameFragment
import app.training.base2.BaseGameActivity
import com.alibaba.android.arouter.facade.annotation.Route
import tech.velvivan.focuscourse.training.R

/**
 * The rocket game (absent from the repository; written from its fragments' calls): hosts the
 * single rocket, or the class's rockets in a group training, in layout_rocket_game.
 */
@Route(path = "/training/rocket_game")
class RocketGameActivity : BaseGameActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.training_activity_rocket_game)
        if (savedInstanceState == null) {
            val fragment = if (intent.getBooleanExtra("extra_is_group_training", false)) GroupRocketGameFragment() else RocketGameFragment()
            supportFragmentManager.beginTransaction().replace(R.id.layout_rocket_game, fragment).commit()
        }
    }

    /** Asks to confirm, then leaves the game. */
    fun finishTraining() = finishTraining { finishAfterTransition() }
}
