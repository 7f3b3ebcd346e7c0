/*
 * Runs a racing game where the player's car, two bot cars and a scrolling background react to a
 * live attention value. Each attention reading fans out from the volume listener to the car,
 * dashboard, background speed, view model and tip sound. Car distances arrive from the view
 * model's car info LiveData and are turned into view positions and progress bars. Rows of coins
 * are created whenever the lap index changes and kept in a queue until the main car reaches them,
 * when they are collected. Pause, resume and end each switch the car, the bot idle animations, the
 * race timer, the background and the audio together.
 */
package tech.velvivan.focuscourse.training.game.newrace

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.media.PlaybackHook as IAudioPlayer
import app.race.game.*
import app.race.game.RaceDimens.carSpacing
import app.race.game.RaceDimens.laneOffset
import app.race.game.RaceDimens.trackLength
import app.util.bindWithSoundHelper
import app.util.dpToPx
import app.util.screenWidth
import tech.velvivan.focuscourse.training.R
import app.training.base2.BaseGameActivity
import app.training.base2.TrainingStatus.TaskState
import e.a.b.a.evaluation.game.BackgroundMusic
import app.sound.AttentionTipSoundHelper
import java.util.LinkedList
import kotlin.math.roundToInt

/**
 * 赛车竞速游戏 Activity
 */
@Route(path = "/training/new_race_game")
class NewRaceGameActivity : BaseGameActivity() {
    /**
     * Queue of coin rows, oldest first: each entry pairs the distance that triggers collection
     * with the coins created together. spawnCoins appends entries and the car info observer in
     * startTraining removes the head.
     */
    private val coinViews: LinkedList<Pair<Float, List<View>>> by lazy { LinkedList<Pair<Float, List<View>>>() }

    private val audioPlayer: IAudioPlayer by inject()
    /**
     * Resolved with get() when the activity is constructed, unlike the injected properties, which
     * are resolved on first use.
     */
    private val soundManager: RaceSoundManager = get()
    private val attentionTipSound: AttentionTipSoundHelper by inject()

    val viewModel: NewRaceCarViewModel by viewModel()
    /**
     * Rest y of the player car, set once the intro animation target is known; it stays 0 until the
     * onCreate coroutine runs and is the base for the final stretch of the race.
     */
    private var racingCarY = 0F

    override val timeRemainingEnabled = false

    // The view model's members under the names this screen calls them by.
    private fun NewRaceCarViewModel.edgeList() = edges
    private fun NewRaceCarViewModel.carInfoLiveData() = carInfo
    private fun NewRaceCarViewModel.lapLiveData() = carLevelIndex
    private fun NewRaceCarViewModel.tick() = updateLevelIndex()
    private fun NewRaceCarViewModel.startRace() = startTimer()
    private fun NewRaceCarViewModel.pauseRace() = stopTimer()
    /**
     * With no edges this falls back to a zero edge, so coins are placed as if the edge distance
     * were 0.
     */
    private fun NewRaceCarViewModel.currentEdge() = edges.firstOrNull() ?: Edge(0f, 0f, 0f)
    private fun dpToPxApp(dp: Float) = dpToPx(dp)
    private val presenterState get() = trainingState

    /**
     * One attention reading drives every consumer; the background speed is the reading divided by
     * 100, so 65 becomes 0.65.
     */
    private val attentionListener: (Double) -> Unit = { attention: Double ->
        findViewById<NewRacingCarView>(R.id.racing_car).setAttention(attention.toFloat())
        findViewById<SpeedDashBoard>(R.id.speed_dashboard).animateAttention(attention.toFloat())
        findViewById<NewRaceGameSurfaceView>(R.id.surfaceview_background).speed = attention.toFloat() / 100
        viewModel.setSpeed(attention)
        attentionTipSound.updateTipForLevel(attention)
    }

    override fun getVolumeListener() = attentionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.training_activity_new_race_game)
        hideNavigationBar()
        hideFocusBall()

        // 游戏背景初始化之后开始游戏
        findViewById<NewRaceGameSurfaceView>(R.id.surfaceview_background).onGameReady = { startGame(true) }

        bindWithSoundHelper(this, attentionTipSound, soundManager)

        // The 500 ms wait lets layout finish so coinContainer.height is measured before cars are
        // placed at its bottom and slid up into view.
        lifecycleScope.launch {
            val hOffset = 500L
            delay(hOffset)
            val racingCar = findViewById<NewRacingCarView>(R.id.racing_car)
            val coinContainer = findViewById<FrameLayout>(R.id.coin_container)
            racingCar.y = coinContainer.height.toFloat()
            val leftBotCar = findViewById<BotCarView>(R.id.left_bot_car)
            leftBotCar.y = racingCar.y + laneOffset
            val rightBotCar = findViewById<BotCarView>(R.id.right_bot_car)
            rightBotCar.y = racingCar.y + laneOffset
            racingCar.visibility = View.VISIBLE
            leftBotCar.visibility = View.VISIBLE
            rightBotCar.visibility = View.VISIBLE
            // Bots rest 600 px above the container bottom and the player car rests laneOffset
            // above them; for a 1600 px container the bots end at y 1000 and the player at 1000 -
            // laneOffset.
            val botCarY = coinContainer.height - 600F
            racingCarY = botCarY - laneOffset
            racingCar.animate()
                .y(racingCarY)
                .setDuration(1000)
            // The bots start 200 ms after the player car and take 1500 and 2000 ms, so they arrive
            // after it.
            val offset = 200L
            delay(offset)
            leftBotCar
                .animate()
                .y(botCarY)
                .setDuration(1500)
            rightBotCar
                .animate()
                .y(botCarY)
                .setDuration(2000)
            // Registered only after the intro delays; LiveData then delivers the current lap value
            // right away, so the first row of coins is created at that point.
            viewModel.lapLiveData().observe(this@NewRaceGameActivity) { laps ->
                spawnCoins(laps)
            }
        }

        val edgeList = viewModel.edgeList()

        // Margin that centres an 800 dp band; on a 2000 px screen at density 2 this gives 200 px,
        // with the right bot car x at 1800.
        val leftGap = (screenWidth() - dpToPx(800F)) / 2F
        val leftBotCarX = leftGap
        val rightBotCarX = screenWidth() - leftGap

        // 初始化左侧车X
        val leftBotCar = findViewById<BotCarView>(R.id.left_bot_car)
        // Runs once, just before the left bot car is first drawn, when its size is known.
        OneShotPreDrawListener.add(
            leftBotCar,
            BotCarPositionRunnable(leftBotCar, this, rightBotCarX, leftBotCarX)
        )

        // 初始化各车事件
        val mainEdge = if (edgeList.isNotEmpty()) edgeList[0] else null
        // Both bot cars start on the same edge as the main car, which is null when the edge list
        // is empty.
        val leftEdge = mainEdge
        val rightEdge = mainEdge

        // 车物理移动
        viewModel.carInfoLiveData().observe(
            this,
            EdgeObserver(
                this,
                mainEdge,
                0,
                edgeList,
                leftEdge,
                0,
                rightEdge,
                0
            )
        )
    }

    /**
     * Each call registers another car info observer and starts another tick loop.
     */
    override fun startTraining() {
        super.startTraining()
        findViewById<SpeedDashBoard>(R.id.speed_dashboard).animate().alpha(1F).start()
        findViewById<NewRacingCarView>(R.id.racing_car).start()
        findViewById<BotCarView>(R.id.left_bot_car).stopAnimation()
        findViewById<BotCarView>(R.id.right_bot_car).stopAnimation()
        viewModel.startRace()
        findViewById<NewRaceGameSurfaceView>(R.id.surfaceview_background).onGameStarted()

        audioPlayer.playAudio(Uri.parse(BackgroundMusic.NEW_RACE_CAR.url), true, false)

        viewModel.carInfoLiveData().observe(this) { carInfo ->
            if (carInfo.mainCarDistance < (trackLength - carSpacing)) {
                findViewById<FrameLayout>(R.id.coin_container).scrollY = (-carInfo.mainCarDistance).roundToInt()
            } else {
                findViewById<NewRacingCarView>(R.id.racing_car).y =
                    racingCarY + trackLength - carInfo.mainCarDistance - carSpacing
            }
            // A bot car is drawn laneOffset below the player car, moved up by how far it leads; a
            // lead of 300 puts it 300 px higher.
            findViewById<BotCarView>(R.id.left_bot_car).y =
                findViewById<NewRacingCarView>(R.id.racing_car).y + laneOffset - (carInfo.leftCarDistance - carInfo.mainCarDistance)
            findViewById<BotCarView>(R.id.right_bot_car).y =
                findViewById<NewRacingCarView>(R.id.racing_car).y + laneOffset - (carInfo.rightCarDistance - carInfo.mainCarDistance)
            // Fraction of the track covered; it goes above 1 once the car passes trackLength.
            val progress = 1.0F * carInfo.mainCarDistance / trackLength
            findViewById<CarProgressView>(R.id.car_progress).run {
                setProgress(progress)
                setLeftCarProgress(1.0F * carInfo.leftCarDistance / trackLength)
                setRightCarProgress(1.0F * carInfo.rightCarDistance / trackLength)
            }

            // Finishing fires on the first update past trackLength; the DONE check stops it from
            // firing again once the task state is DONE.
            if (presenterState != TaskState.DONE && carInfo.mainCarDistance > trackLength) {
                onTimerFinished()
            }

            if (!isStarted()) return@observe
            val currentCoins = coinViews.firstOrNull()
            // Only the head row is checked, so at most one row is collected per update; collection
            // begins 30 dp before the stored trigger distance.
            if (currentCoins != null && carInfo.mainCarDistance >= (currentCoins.first - dpToPxApp(30F))) {
                if (!isStarted()) return@observe
                currentCoins.second.forEach { coin ->
                    // 游戏音效
                    soundManager.sounds["COIN_SOUND"]?.let { soundManager.play(it, false) }

                    val startEdgeX = findViewById<NewRacingCarView>(R.id.racing_car).x
                    val startEdgeY = carInfo.mainCarDistance
                    val carSpaceY = coin.y
                    // Horizontal gap from the coin's centre to the car's centre: a car at x 500
                    // with width 200 and a coin at x 700 with width 40 give 100 + 500 - 20 - 700 =
                    // -120.
                    val carSpaceX =
                        findViewById<NewRacingCarView>(R.id.racing_car).width / 2F + findViewById<NewRacingCarView>(R.id.racing_car).x - coin.width / 2F - coin.x
                    val transY = dpToPxApp(90F)
                    // Each coin shrinks to nothing over 500 ms while the listener and end action
                    // receive the start point, offsets and current car info.
                    coin.animate()
                        .scaleX(0F)
                        .scaleY(0F)
                        .setDuration(500)
                        .setUpdateListener(
                            CarTranslateListener(
                                coin,
                                startEdgeX,
                                carSpaceX,
                                startEdgeY,
                                transY,
                                carSpaceY,
                                this,
                                carInfo
                            )
                        )
                        .withEndAction(
                            CoinRemoveRunnable(
                                coin,
                                startEdgeX,
                                carSpaceX,
                                startEdgeY,
                                transY,
                                carSpaceY,
                                this,
                                carInfo
                            )
                        )
                        .start()
                }
                // The row leaves the queue as soon as its animations start, so the next row
                // becomes the head on the next update.
                coinViews.removeFirst()
            }
        }

        // 每两秒刷新一次比赛状态
        lifecycleScope.launch {
            // Ticks every 2 s, skipping ticks while not started; the loop ends only when
            // lifecycleScope is cancelled with the activity.
            delay(500 * 4)
            while (true) {
                if (isStarted()) {
                    viewModel.tick()
                }
                delay(500 * 4)
            }
        }
    }

    /**
     * Sound and background stop at once, but the result and the base endTraining wait 1600 ms; if
     * the activity is destroyed within that time the coroutine is cancelled and neither runs.
     */
    override fun endTraining() {
        findViewById<NewRaceGameSurfaceView>(R.id.surfaceview_background).onGameEnded()
        audioPlayer.stop()
        findViewById<NewRacingCarView>(R.id.racing_car).releaseSound()

        lifecycleScope.launch {
            delay(1600)
            setResult(Activity.RESULT_OK)
            super.endTraining()
        }
    }

    /**
     * Undoes startTraining's effects: the bot idle animations restart and the race timer stops.
     */
    override fun logTrainingPaused() {
        super.logTrainingPaused()

        audioPlayer.pause()
        findViewById<NewRacingCarView>(R.id.racing_car).stop()
        findViewById<BotCarView>(R.id.left_bot_car).startAnimation()
        findViewById<BotCarView>(R.id.right_bot_car).startAnimation()
        viewModel.pauseRace()
        findViewById<NewRaceGameSurfaceView>(R.id.surfaceview_background).onGamePaused()
    }

    /**
     * Repeats startTraining's effects without adding observers or tick loops.
     */
    override fun logTrainingResumed() {
        super.logTrainingResumed()

        audioPlayer.resume()
        findViewById<NewRacingCarView>(R.id.racing_car).start()
        findViewById<BotCarView>(R.id.left_bot_car).stopAnimation()
        findViewById<BotCarView>(R.id.right_bot_car).stopAnimation()
        viewModel.startRace()
        findViewById<NewRaceGameSurfaceView>(R.id.surfaceview_background).onGameResumed()
    }

    /**
     * The coin's left margin is leftGap minus 20 dp, and it is shifted up by 23 dp plus the
     * current edge distance.
     */
    private fun createCoinView(leftGap: Float): View {
        return ImageView(this).apply {
            setImageResource(R.drawable.training_ic_focus_coin)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            params.marginStart = (leftGap - dpToPx(20F)).roundToInt()

            val edge = viewModel.currentEdge()
            val topMargin = dpToPxApp(23F) + edge.distance
            translationY = -topMargin
            layoutParams = params
        }
    }

    /**
     * Creates as many coins as the lap value for laps 1 to 5, and none for any other value. The
     * centre leftGap is (880 - 400) / 2 + 400 = 640 dp, and the coins are spaced 70 dp apart.
     */
    private fun spawnCoins(laps: Int) {
        val trackStart = dpToPxApp(400F)
        val mainTrackWidth = dpToPxApp(880F) - trackStart
        val leftGap = mainTrackWidth / 2F + trackStart
        val coinSpacing = dpToPxApp(70F)
        val coinViews: Array<View> = when (laps) {
            1 -> {
                arrayOf(createCoinView(leftGap))
            }
            2 -> {
                val leftOffset = coinSpacing / 2
                arrayOf(
                    createCoinView(leftGap - leftOffset),
                    createCoinView(leftGap + leftOffset)
                )
            }
            3 -> {
                arrayOf(
                    createCoinView(leftGap),
                    createCoinView(leftGap - coinSpacing),
                    createCoinView(leftGap + coinSpacing)
                )
            }
            // For four coins the offsets are ±35 dp and ±105 dp, which puts the coins at 535, 605,
            // 675 and 745 dp.
            4 -> {
                val leftOffset = coinSpacing / 2
                val rightOffset = coinSpacing * 3 / 2
                arrayOf(
                    createCoinView(leftGap - leftOffset),
                    createCoinView(leftGap + leftOffset),
                    createCoinView(leftGap - rightOffset),
                    createCoinView(leftGap + rightOffset)
                )
            }
            5 -> {
                val doubleOffset = coinSpacing * 2
                arrayOf(
                    createCoinView(leftGap),
                    createCoinView(leftGap - coinSpacing),
                    createCoinView(leftGap + coinSpacing),
                    createCoinView(leftGap - doubleOffset),
                    createCoinView(leftGap + doubleOffset)
                )
            }
            else -> emptyArray()
        }

        findViewById<FrameLayout>(R.id.coin_container).apply {
            coinViews.forEach { view ->
                addView(view)
            }
        }

        // Only non-empty rows are queued; the trigger distance is the car's current y plus the
        // current edge distance.
        if (coinViews.isNotEmpty()) {
            val edge = viewModel.currentEdge()
            val startY = findViewById<NewRacingCarView>(R.id.racing_car).y + edge.distance

            this.coinViews.add(Pair(startY, coinViews.toList()))
        }
    }


    /**
     * Releases the audio player and both sound pools after the base class has handled destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioPlayer.release()
        soundManager.soundPool.release()
        attentionTipSound.soundPool.release()
    }
}
