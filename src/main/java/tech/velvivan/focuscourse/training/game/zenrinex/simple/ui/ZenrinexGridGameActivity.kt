/*
 * Runs a timed grid-tapping game whose grid size, hint text and cell sizing all come from the
 * level passed in the launch intent. The view model drives play through three LiveData streams.
 * nextNumber holds the next target, and the game ends once it passes the cell count. correct
 * decides between playing the chosen sound and vibrating, and also triggers a CardColorUpdate.
 * timeLeft feeds the score label and the final score. Timer ticks from the base class update the
 * elapsed-time label and, after a level-defined threshold, take time away through the view model.
 */
package tech.velvivan.focuscourse.training.game.zenrinex.simple.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.modules.training.main.R
import app.training.base2.BaseGameActivity
import app.zenrinex.level.ZenrinexLevel as ZenrinexGridLevel
import game.zenrinex.simple.coroutine.CardColorUpdate
import game.zenrinex.simple.coroutine.ZenrinexAdapter
import training.schulte.viewmodel.SchulteViewModel as ZenrinexGridGameViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import app.util.dpToPxInt
import app.util.formatGameTime
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/training/zenrinex_game")
class ZenrinexGridGameActivity : BaseGameActivity() {

    val showsToolbarBack: Boolean = true

    companion object {
        private const val EXTRA_ZENRINEX_GAME_LEVEL = "EXTRA_ZENRINEX_GAME_LEVEL"
        private const val EXTRA_ZENRINEX_GAME_SOUND = "EXTRA_ZENRINEX_GAME_SOUND"

        /**
         * Packs the level and the optional sound name into extras that onCreate reads back; a null
         * sound name is stored as a null extra.
         */
        fun createIntent(context: Context, gameLevel: ZenrinexGridLevel, gameSound: String?): Intent {
            return Intent(context, ZenrinexGridGameActivity::class.java).putExtras(bundleOf(
                EXTRA_ZENRINEX_GAME_LEVEL to gameLevel,
                EXTRA_ZENRINEX_GAME_SOUND to gameSound
            ))
        }
    }

    private lateinit var gameLevel: ZenrinexGridLevel

    private val viewModelHolder by viewModel<ZenrinexGridGameViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.training_activity_zenrinex_grid)
        super.onCreate(savedInstanceState)
        // A missing level extra falls back to FIVE; any other extra that is not a ZenrinexGridLevel
        // makes this cast throw.
        gameLevel = (intent.getSerializableExtra(EXTRA_ZENRINEX_GAME_LEVEL) ?: ZenrinexGridLevel.FIVE) as ZenrinexGridLevel
        val gameSound = intent.getStringExtra(EXTRA_ZENRINEX_GAME_SOUND)
        // Total cell count and the highest valid target number; for example, a level of size 5
        // gives 25, so a nextNumber of 26 ends the game.
        val wholes = gameLevel.size * gameLevel.size

        findViewById<AppCompatTextView>(R.id.text_hint).text = getString(R.string.training_zenrinex_hint, wholes)
        findViewById<RecyclerView>(R.id.list_zenrinex_table)?.also { table ->
            val lp = table.layoutParams as ConstraintLayout.LayoutParams
            // The level's textSize also serves as the gap between cells, so half of it is taken
            // off the 20dp edge. For example, if 20dp is 60px and textSize is 10, each margin is
            // 55px.
            val tablePadding = dpToPxInt(20f) - gameLevel.textSize / 2
            lp.setMargins(tablePadding, tablePadding, tablePadding, tablePadding)
            table.layoutParams = lp
            table.setHasFixedSize(true)
            table.layoutManager = GridLayoutManager(this, gameLevel.size)
            // Deferred until after layout so that the board's width is known when the cell size is
            // computed.
            table.post {
                val columns = gameLevel.size
                val padding = gameLevel.textSize

                // Cell size: board width without its padding and the gaps between cells, split over the columns
                val cardBoard = findViewById<View>(R.id.card_game_board)
                // For example, a 1000px board where 20dp is 60px, with size 5 and textSize 10,
                // gives (1000 - 120 - 40) / 5 = 168px per cell; integer division drops any
                // remainder.
                val view = (cardBoard.width - dpToPxInt(20f) * 2 - (gameLevel.size - 1) * gameLevel.textSize) / gameLevel.size
                // The view model's tap handler is handed to the adapter, so taps on cells go
                // straight to the view model, which then updates the observed streams.
                val onTap = zenrinexGridGameViewModel.onTap
                table.adapter = ZenrinexAdapter(this, columns, padding, view, onTap)
            }
        }

        // Values up to wholes are shown as the next target; the first value above wholes means
        // every cell has been found and ends the game.
        zenrinexGridGameViewModel.nextNumber.observe(this, Observer { number ->
            if (number <= wholes) {
                findViewById<AppCompatTextView>(R.id.text_next).text = number.toString()
            } else {
                onTimerFinished()
            }
        })

        zenrinexGridGameViewModel.correct.observe(this, Observer { correct ->
            if (correct) {
                soundPlayer.playSoundByName(gameSound)
            } else {
                val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                // API 26 and later use VibrationEffect, while older versions use the deprecated
                // duration overload; both give a 100 ms buzz.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(100)
                }
            }

            // Runs for both right and wrong answers, after the sound or vibration, and is tied to
            // the activity's lifecycle.
            lifecycleScope.launch {
                CardColorUpdate(AnswerObserver(this@ZenrinexGridGameActivity), correct).update()
            }
        })

        zenrinexGridGameViewModel.timeLeft.observe(this, Observer { time ->
            findViewById<AppCompatTextView>(R.id.text_score).text = time.toString()
        })

        startGame(showCountdown = true)
    }

    /**
     * Forwards to the Koin delegate, which resolves the view model lazily on first access.
     */
    private val zenrinexGridGameViewModel: ZenrinexGridGameViewModel get() = viewModelHolder

    /**
     * Receives the elapsed time on each tick. Once that time passes gameLevel.wordCount, every
     * further tick deducts gameLevel.columns through consumeTime.
     */
    override fun getTimeListener(): (Int) -> Unit = { time: Int ->
        val sv = findViewById<AppCompatTextView>(R.id.text_time_used)
        sv.text = time.formatGameTime()
        if (time > gameLevel.wordCount) {
            zenrinexGridGameViewModel.consumeTime(gameLevel.columns)
        }
    }

    /**
     * The score is the remaining time, or 0 if timeLeft has no value yet.
     */
    override fun getScore(): Int = zenrinexGridGameViewModel.timeLeft.value ?: 0

    /** What CardColorUpdate flashes the board of. */
    class AnswerObserver(val activity: ZenrinexGridGameActivity)

}
