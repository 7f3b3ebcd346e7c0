/*
 * Runs a car-race training screen. onCreate builds six shuffled car views and chains them across
 * the race layout, and startTraining starts the music, the background surface and the speed
 * updates. In solo mode the car at index 3 follows speedListener, while a coroutine gives every
 * other car a random speed from botSpeedList every durationMillis. In group mode speeds come from
 * the view model's LiveData, cars left without a student become bots, and per-name speed totals
 * feed a top-three leaderboard. racers must be filled in onCreate before any other method indexes
 * it.
 */
package tech.velvivan.focuscourse.training.game.race

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.LinearLayout
import app.di2.ViewIds
import app.media.AudioPlayer
import app.race.view.*
import app.util.dpToPxInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.media.PlaybackHook
import app.di2.DrawableRes
import app.di2.LayoutIds
import app.training.base2.BaseGameActivity
import e.a.b.a.evaluation.game.BackgroundMusic
import e.a.b.a.evaluation.game.GameLevel
import app.training.leaderboard.LeaderboardDialog

@Route(path = "/training/race_game")
class RaceGameActivity : BaseGameActivity() {

    companion object {
        /**
         * Six car drawables; their count also sets how many cars are created and how many seats a
         * group has.
         */
        private val carImageIds = listOf(
            DrawableRes.training_img_race_car_1,
            DrawableRes.training_img_race_car_2,
            DrawableRes.training_img_race_car_3,
            DrawableRes.training_img_race_car_4,
            DrawableRes.training_img_race_car_5,
            DrawableRes.training_img_race_car_6
        )

        /**
         * Converted from dp once, when the companion is first loaded.
         */
        private val sideMargin = dpToPxInt(248f)
        private val bottomMargin = dpToPxInt(90f)
        private val topMargin = dpToPxInt(10f)

        // What app/race/view reads of the screen.
        @JvmStatic
        fun startRace(activity: RaceGameActivity, showCountdown: Boolean) = activity.startGame(showCountdown)
        @JvmStatic
        fun isGroupTrainingOf(activity: RaceGameActivity) = activity.isGroupTraining
        @JvmStatic
        fun audioPlayerOf(activity: RaceGameActivity) = activity.audioPlayer
    }

    /**
     * Resolved from Koin on first use; the group path casts it to AudioPlayer to call fadeVolume.
     */
    private val audioPlayer: PlaybackHook by lazy {
        getKoin().get()
    }
    private val viewModel: RaceGameViewModel by lazy {
        getViewModel()
    }
    /**
     * random() picks each entry equally, so repeated values weigh more: at level ONE, 50.0 fills 3
     * of 10 slots and comes up 30% of the time.
     */
    internal val botSpeedList: List<Double> by lazy {
        when (gameLevel) {
            GameLevel.ONE -> listOf(65.0, 50.0, 50.0, 50.0, 40.0, 40.0, 30.0, 30.0, 20.0, 10.0)
            else -> listOf(65.0, 65.0, 50.0, 50.0, 50.0, 40.0, 40.0, 40.0, 30.0, 30.0)
        }
    }
    // Periodically drives the speeds of the computer-controlled cars
    private val botCarSpeedJob: Job by lazy {
        lifecycleScope.launch {
            while (isActive) {
                racers.forEachIndexed { index, car ->
                    if (car.isBot || (!isGroupTraining && index != 3)) {
                        car.speed = botSpeedList.random()
                    }
                }
                // durationMillis is read again on each pass, so endTraining's drop to 1600 ms
                // takes effect from the next wait.
                delay(durationMillis)
            }
        }
    }
    /**
     * Gets the car count and a callback that starts the race once the group is confirmed.
     */
    private val groupDialog: RaceGroupDialog by lazy {
        RaceGroupDialog(
            carImageIds.size,
            { RaceStartAction(RaceStartTrigger(this)).invoke() }
        )
    }
    internal val racers = ArrayList<CarView>()
    /**
     * Keyed by the text of the student's name view, so two students with the same name share one
     * total.
     */
    private val groupScores = HashMap<String, Double>(6)
    /**
     * Solo input: each reported value becomes the speed of the car at index 3.
     */
    private val speedListener: (Double) -> Unit = {
        racers[3].speed = it
    }
    private var gameLevel: GameLevel = GameLevel.ONE
    lateinit var constraintSet: ConstraintSet
    private var isGroupTraining = false
    private var isFinished = false
    @JvmField var durationMillis = 10 * 1000L
    private val img_countdown_go get() = findViewById<ImageView>(ViewIds.img_countdown_go)
    private val surfaceview_background get() = findViewById<RaceGameSurfaceView>(ViewIds.surfaceview_background)
    private val layout_bottom_group get() = findViewById<LinearLayout>(ViewIds.layout_bottom_group)
    private val layout_race get() = findViewById<ConstraintLayout>(ViewIds.layout_race)

    override fun startTraining() {
        super.startTraining()

        val bgm = Uri.parse(BackgroundMusic.RACE_CAR.url)
        audioPlayer.playAudio(bgm, true, true)

        lifecycleScope.launch {
            pulseView(img_countdown_go)
        }

        surfaceview_background.onGameStarted()

        racers.forEachIndexed { index, carView ->
            carView.setSpeedChangeListener(SpeedUpdateHandler(carView, index, this))
        }

        // Solo play needs no LiveData: start the bot loop and stop here.
        if (!isGroupTraining) {
            botCarSpeedJob.start()
            return
        }
        // Needs students already loaded, or !! throws. With 4 students, cars at indices 4 and 5
        // become bots.
        if (viewModel.students.value!!.size < carImageIds.size) {
            for (i in viewModel.students.value!!.size until carImageIds.size) {
                racers[i].setIsBot(true)
            }
            botCarSpeedJob.start()
        }

        // If getSpeeds returns null, no observer is added and group speeds never update.
        viewModel.getSpeeds()?.observe(this, Observer {
            if (!isStarted()) return@Observer
            // Null entries are dropped; if nothing is left, max gives null and surface speed and
            // volume keep their last values.
            val maxSpeed = it.filterNotNull().max()
            if (maxSpeed != null) {
                // Speeds are taken as out of 100: a top speed of 80 gives 0.8 for both the scroll
                // speed and the music volume.
                val audioVolume = maxSpeed.toDouble() / 100
                surfaceview_background.speed = audioVolume.toFloat()
                (audioPlayer as AudioPlayer).fadeVolume(audioVolume.toFloat())
            }
            it.forEachIndexed { index, speed ->
                racers[index].speed = speed ?: 0.0
                if (!racers[index].isBot) {
                    // The bottom row's child at the same position as the car must be a TextView
                    // holding that student's name.
                    val student = layout_bottom_group.children.elementAt(racers.indexOf(racers[index]))
                    val name = (student as TextView).text.toString()
                    // Adds every reported speed, so a student's score is the sum of their speeds
                    // over the whole race.
                    groupScores[name] = (groupScores[name] ?: 0.0) + (speed ?: 0.0)
                }
            }
        })
    }

    override fun resetTrainingTask() {
        if (isGroupTraining) {
            val dialog = LeaderboardDialog(this)
            // Only names with a score can rank; with fewer than three students, the lower ranks
            // stay unset.
            groupScores.toList().sortedWith(SpeedComparator()).take(3).forEachIndexed { index, pair ->
                when (index) {
                    0 -> dialog.setFirstRank(pair.first)
                    1 -> dialog.setSecondRank(pair.first)
                    2 -> dialog.setThirdRank(pair.first)
                }
            }
            dialog.setOnNextClick { FinishActivityAction(this).invoke() }
            dialog.show()
        } else {
            super.resetTrainingTask()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.training_activity_race_game)
        super.onCreate(savedInstanceState)

        hideNavigationBar()
        hideFocusBall()

        // If the extra is missing, the game falls back to level ONE.
        gameLevel = (intent.getSerializableExtra("EXTRA_GAME_LEVEL") ?: GameLevel.ONE) as GameLevel
        isGroupTraining = intent.getBooleanExtra("extra_is_group_training", false)
        if (isGroupTraining) {
            layout_bottom_group.visibility = View.VISIBLE
        }

        // Shuffling changes which picture each position gets. In solo mode every car except index
        // 3 is created as a bot.
        carImageIds.shuffled().forEachIndexed { index, carResId ->
            val carView = if (isGroupTraining) {
                CarView(this, null, 0, carResId, false, 6)
            } else {
                CarView(this, null, 0, carResId, index != 3, 6)
            }
            carView.id = View.generateViewId()
            layout_race.addView(carView)
            racers.add(carView)
        }
        // Place the cars side by side in a horizontal chain across the race layout
        constraintSet = ConstraintSet().apply {
            clone(layout_race)
            racers.forEachIndexed { index, car ->
                when {
                    index == 0 -> {
                        // ConstraintSet side codes: 6 is START, 7 is END, 3 is TOP, 4 is BOTTOM,
                        // and 0 is the parent.
                        connect(car.id, 6, 0, 6, sideMargin)
                        if (index + 1 < racers.size) connect(car.id, 7, racers[index + 1].id, 6)
                    }
                    index == racers.size - 1 -> {
                        connect(car.id, 6, racers[index - 1].id, 7)
                        connect(car.id, 7, 0, 7, sideMargin)
                    }
                    else -> {
                        connect(car.id, 7, racers[index + 1].id, 6)
                        connect(car.id, 6, racers[index - 1].id, 7)
                    }
                }
                connect(car.id, 4, 0, 4, bottomMargin)
                connect(car.id, 3, 0, 3, topMargin)
                // A bias of 1 pins each car to the bottom of the space between its top and bottom
                // margins.
                setVerticalBias(car.id, 1.0f)
            }
            // Chains left (1) to right (2) with all-zero weights in style 1, CHAIN_SPREAD_INSIDE,
            // so the end cars sit at the side margins and the rest spread evenly between them.
            createHorizontalChain(
                racers.first().id, 1, racers.last().id, 2, racers.map { it.id }.toIntArray(),
                FloatArray(racers.size), 1
            )
            applyTo(layout_race)
        }
        // Runs when the background is ready: group mode waits for the dialog, and solo mode starts
        // at once with a countdown.
        surfaceview_background.onGameReady = {
            if (isGroupTraining) {
                groupDialog.show(supportFragmentManager, "group_dialog")
            } else {
                startGame(true)
            }
        }
        surfaceview_background.setLevel(gameLevel)
    }

    override fun isHeadbandContacted(): Boolean {
        return isFinished
    }

    override fun getVolumeListener(): ((Double) -> Unit) {
        return speedListener
    }

    override fun endTraining() {
        // A shorter interval is set before cancelling, so a pass already in progress schedules its
        // next wait at 1600 ms.
        durationMillis = 1600L
        botCarSpeedJob.cancel()
        audioPlayer.stop()
        racers.forEach { it.finishSpeedChange() }
        surfaceview_background.onGameEnded()
        // The wait matches the 1600 ms wind-down, so the cars finish their last speed change
        // before the result is set and the base ends training.
        lifecycleScope.launch {
            delay(1600L)
            setResult(Activity.RESULT_OK)
            super.endTraining()
        }
    }

    override fun logTrainingPaused() {
        super.logTrainingPaused()
        audioPlayer.pause()
        surfaceview_background.onGamePaused()
        // Cars with no running animator are skipped through ?.
        racers.forEach { it.animator?.pause() }
    }

    override fun logTrainingResumed() {
        super.logTrainingResumed()
        audioPlayer.resume()
        surfaceview_background.onGameResumed()
        racers.forEach { it.animator?.resume() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only after the base class has finished its own teardown.
        audioPlayer.release()
    }
}
