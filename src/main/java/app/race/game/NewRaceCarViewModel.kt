/*
 * Moves a main car and left and right cars along a track: a 16 ms Timer adds each car's per-tick
 * pixel offset to its distance in carInfo. offsetFor turns speed, leftValue or rightValue into
 * those offsets using the level's duration range. Two loops started in init compare the main car's
 * distance with a supplier every 10 seconds and run one of two actions. Durations and edges are
 * fixed per level, and gameLevel 7 falls to the else branches.
 */
package app.race.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.dpToPx
import unnamed.AdjustLevelAction
import unnamed.AdjustProgressAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class NewRaceCarViewModel : ViewModel() {

    private val gameLevel: Int = 7
    /**
     * Fastest full-track duration in ms, from 150 s at level 1 down to 60 s; levels above 6 use 60
     * s.
     */
    val bgMinDuration: Long by lazy {
        when (gameLevel) {
            1 -> 150000L
            2 -> 135000L
            3 -> 120000L
            4 -> 105000L
            5 -> 90000L
            6 -> 75000L
            else -> 60000L
        }
    }

    /**
     * At every level this is twice bgMinDuration.
     */
    private val bgMaxDuration: Long by lazy {
        when (gameLevel) {
            1 -> 300000L
            2 -> 270000L
            3 -> 240000L
            4 -> 210000L
            5 -> 180000L
            6 -> 150000L
            else -> 120000L
        }
    }

    /**
     * Per-level edges are given in dp and converted to pixels; level 7 gets an empty list.
     */
    val edges: List<Edge> by lazy {
        when (gameLevel) {
            1 -> listOf(
                Edge(1600f, 0f, -40f),
                Edge(2265f, 0f, 40f),
                Edge(2500f, 48f, 0f),
                Edge(3333f, -48f, 0f),
            )
            2 -> listOf(
                Edge(450f, 50f, 0f),
                Edge(1125f, -50f, 0f),
                Edge(1266f, 0f, -36f),
                Edge(1944f, 0f, 36f),
                Edge(2200f, 24f, -24f),
                Edge(3266f, -24f, 24f),
            )
            3 -> listOf(
                Edge(2222f, 70f, 0f),
                Edge(3400f, -70f, 0f),
            )

            4 -> listOf(
                Edge(1628f, 0f, -33f),
                Edge(2325f, 0f, 33f),
                Edge(2512f, 45f, 0f),
                Edge(3370f, -45f, 0f),
            )

            5 -> listOf(
                Edge(450f, 40f, 0f),
                Edge(1190f, -40f, -42f),
                Edge(1983f, 0f, 42f),
                Edge(2229f, 24f, -24f),
                Edge(3259f, -24f, 24f),
            )
            else -> listOf()
        }.map {
            Edge(
                dpToPx(it.distance),
                dpToPx(it.leftChange),
                dpToPx(it.rightChange)
            )
        }
    }

    val carLevelIndex = MutableLiveData(0)

    val carInfo = MutableLiveData(CarInfo(0f, 0f, 0f))
    /**
     * Per-tick pixel advances for the main, left and right cars, recomputed by offsetFor whenever
     * speed, leftValue or rightValue changes.
     */
    var carOffset: Float = 0f
    var leftOffset: Float = 0f
    var rightOffset: Float = 0f

    var timer: Timer? = null
    private var speed: Double = 0.0
    private var leftValue: Double = 45.0
    private var rightValue: Double = 65.0

    /**
     * The setters ignore an unchanged value and otherwise recompute the matching offset together
     * with the value.
     */
    companion object {

        fun setLeftValue(viewModel: NewRaceCarViewModel, value: Double) {
            if (viewModel.leftValue == value)
                return
            viewModel.leftValue = value
            viewModel.leftOffset = viewModel.offsetFor(value).toFloat()
        }

        fun leftValueOf(viewModel: NewRaceCarViewModel) = viewModel.leftValue
        fun setRightValue(viewModel: NewRaceCarViewModel, value: Double) {
            if (viewModel.rightValue == value)
                return
            viewModel.rightValue = value
            viewModel.rightOffset = viewModel.offsetFor(value).toFloat()
        }

        fun rightValueOf(viewModel: NewRaceCarViewModel) = viewModel.rightValue
    }

    init {
        leftOffset = offsetFor(leftValue).toFloat()
        rightOffset = offsetFor(rightValue).toFloat()
        val delay = 10000L
        bindCarAttention(delay, LeftChangeSupplier(this), AdjustLevelAction(0, this), AdjustLevelAction(1, this))
        bindCarAttention(delay, RightChangeSupplier(this), AdjustProgressAction(0, this), AdjustProgressAction(1, this))
    }
    /**
     * Every delay ms, runs positiveStrategy when the main car has gone farther than sizeOf()
     * returns, else negativeStrategy, until viewModelScope is cancelled.
     */
    fun bindCarAttention(delay: Long, sizeOf: () -> Float, positiveStrategy: () -> Unit, negativeStrategy: () -> Unit) {
        viewModelScope.launch {
            while (true) {
                delay(delay)
                (if (currentCarInfo.mainCarDistance > sizeOf()) {
                    positiveStrategy
                } else {
                    negativeStrategy
                })()
            }
        }
    }

    /**
     * Relies on carInfo never holding null; it starts non-null.
     */
    val currentCarInfo: CarInfo
        get() = carInfo.value!!
    fun startTimer() {
        val t = Timer(false)
        // Fires every 16 ms from the first tick on a non-daemon Timer thread, which runs until
        // stopTimer cancels it.
        t.scheduleAtFixedRate(CarTimerTask(), 0L, 16L)
        timer = t
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    fun setSpeed(speed: Double) {
        this.speed = speed
        this.carOffset = offsetFor(speed).toFloat()
    }

    /**
     * Buckets speed into 15-point bands: 40 gives index 2, and above 75 gives 5.
     */
    fun updateLevelIndex() {
        val levelIndex = when {
            speed <= 15 -> 0
            speed <= 30 -> 1
            speed <= 45 -> 2
            speed <= 60 -> 3
            speed <= 75 -> 4
            else -> 5
        }

        carLevelIndex.value = levelIndex
    }

    // Distance moved per 16 ms tick for the given value
    fun offsetFor(value: Double): Double {
        // Normalises value to 0..1 between 35 and 70, so 52.5 gives 0.5.
        val pixelsSpeed = when {
            value >= 70 -> 1.0
            value <= 35 -> 0.0
            else -> (value - 35.0) / 35.0
        }
        // Interpolates from bgMaxDuration at ratio 0 to bgMinDuration at ratio 1, divides by 16 ms
        // to get ticks, and spreads trackLength over them. At level 7 with ratio 0.5 this gives
        // 90000 ms, or 5625 ticks.
        val pixelSpeed = RaceDimens.trackLength / ((bgMinDuration + (bgMaxDuration - bgMinDuration) * (1 - pixelsSpeed)) / 16)
        return pixelSpeed
    }

    inner class CarTimerTask : TimerTask() {
        override fun run() {
            // Hands each tick to viewModelScope, on the main dispatcher, so carInfo is set there
            // and not on the Timer thread.
            viewModelScope.launch {
                // Builds on the latest carInfo, so the offsets add up tick after tick.
                carInfo.value = currentCarInfo.let {
                    it.copy(
                        carOffset + it.mainCarDistance,
                        leftOffset + it.leftCarDistance,
                        rightOffset + it.rightCarDistance
                    )
                }
            }
        }
    }
}
