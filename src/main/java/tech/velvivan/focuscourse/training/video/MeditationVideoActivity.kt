/*
 * Plays a meditation video while charting live attention levels and setting the playback volume
 * from them. Each level reaching the volume listener is mapped to a volume, which goes to the
 * player only when it changes; the level is then appended to the view model's line data, and the
 * chart scrolls to the newest point. onCreate reads the group-training flag and takes the x-axis
 * scale and the visible window from the view model before the chart is built. A chart card slides
 * in or out as the view model's loading flag flips, and the activity returns RESULT_OK when the
 * video ends.
 */
package tech.velvivan.focuscourse.training.video

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.orhanobut.logger.Logger as Log
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import app.training.video.BaseVideoActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.dpToPx as dpToPxApp
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.velvivan.focuscourse.training.R
import app.training.guide2.ChartViewModel as MeditationVideoViewModel
import kotlin.math.roundToInt

@Route(path = "/training/meditation")
open class MeditationVideoActivity : BaseVideoActivity() {

    /**
     * Holds the LineData that setupLineChart creates and the listener appends to, so both sides
     * work on the same data set.
     */
    private val meditationVideoViewModel by viewModel<MeditationVideoViewModel>()

    override fun isWithSummary(): Boolean
        = true

    override val isAutoPlay: Boolean
        get() = true

    override val resizeMode: Int
        get() = 3

    open val isVideoEnabled: Boolean
        get() = true

    /**
     * The axis formatter multiplies each x value by this and treats the product as seconds, 60 of
     * which make one minute label.
     */
    private var sessionDuration: Long = 0
    /**
     * Used as both the maximum and the minimum visible x range, so the chart window keeps a fixed
     * width as points arrive.
     */
    private var visibleRange: Float = 0f
    /**
     * Last volume sent to the player, starting at full volume, so a first level below 70 already
     * causes a setVolume call.
     */
    private var volume: Float = 1f

    /**
     * A level of 42.4 rounds to 42, maps to volume 0.42, and is added to the chart as 42.
     */
    private val volumeListener2: (Double) -> Unit = {
        val volume2 = it.roundToInt().levelToVolume()
        if (volume != volume2) {
            volume = volume2
            player.setVolume(volume2)
        }
        meditationVideoViewModel.addEntry(it.roundToInt())
        line_chart.apply {
            notifyDataSetChanged()
            setVisibleXRangeMaximum(visibleRange)
            setVisibleXRangeMinimum(visibleRange)
            // Scrolls to the newest x value; if setupLineChart has not run, lineData is null and
            // the view moves to 0.
            moveViewToX(meditationVideoViewModel.lineData?.xMax ?: 0f)
        }
    }

    /**
     * Returns the listener that the overrides above feed with attention levels.
     */
    override fun getVolumeListener(): ((Double) -> Unit)? {
        return volumeListener2
    }

    private var isGroupTraining = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.training_activity_meditation)
        super.onCreate(savedInstanceState)
        hideControls()
        isGroupTraining = intent.getBooleanExtra("extra_is_group_training", false)
        // Both values depend on the group flag and must be set before setupLineChart, whose
        // formatter and window read them.
        sessionDuration = meditationVideoViewModel.getRefreshDelay(isGroupTraining)
        visibleRange = meditationVideoViewModel.getDelayScale(isGroupTraining)

        // Only when playback starts at once are the countdown, the chart card and the chart set
        // up; otherwise the chart has no data.
        if (isPlayImmediately) {
            showRemainingTime()
            showChartCard()
            setupLineChart()
        }

        // Ignores clicks within a second of the previous one
        img_card_toggle.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so a click on one button does not block the
            // other.
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000) {
                    lastClickTime = currentTimeMillis
                    meditationVideoViewModel.toggleLoading()
                }
            }
        })

        // Ignores clicks within a second of the previous one
        btn_close.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000) {
                    lastClickTime = currentTimeMillis
                    onBackPressed()
                }
            }
        })

        // Either way the toggle icon turns another 180 degrees; true slides the card back to x 0,
        // and false shifts it 372 dp further left from wherever it is.
        meditationVideoViewModel.loading.observe(this, Observer {
            if (it) {
                img_card_toggle.animate().rotationBy(180f).setDuration(400)
                layout_line_chart_card.animate().translationX(0f).setDuration(400)
            } else {
                img_card_toggle.animate().rotationBy(180f).setDuration(400)
                layout_line_chart_card.animate().translationXBy(-dpToPxApp(372f)).setDuration(400)
            }
        })
    }

    /**
     * Refreshes the countdown once a second for as long as lifecycleScope lives; a null
     * timeRemaining just skips that tick.
     */
    fun showRemainingTime() {
        lifecycleScope.launch {
            while (true) {
                player.timeRemaining?.let { timeRemaining ->
                    text_remaining_time.text = getString(
                        R.string.base_remaining_time,
                        timeRemaining.first,
                        timeRemaining.second
                    )
                }
                delay(1000)
            }
        }
    }

    fun setupLineChart() {
        line_chart.apply {
            isHighlightPerTapEnabled = false
            isHighlightPerDragEnabled = false
            setScaleEnabled(false)
            legend.isEnabled = false
            description.isEnabled = false
            setViewPortOffsets(0f, 0f, 0f, 8f)

            xAxis.apply {
                axisLineColor = ContextCompat.getColor(
                    this@MeditationVideoActivity,
                    R.color.training_meditation_line_graph_line_color
                )
                position = XAxis.XAxisPosition.BOTTOM
                textSize = 12f
                textColor = ContextCompat.getColor(this@MeditationVideoActivity, android.R.color.white)
                setDrawGridLines(false)
                yOffset = 6f
                // With sessionDuration 3, x 20 gives 60 seconds and the label "1", while x 10
                // gives 30 and an empty label.
                valueFormatter = object : com.github.mikephil.charting.formatter.ValueFormatter() {
                    override fun getFormattedValue(
                        value: Float,
                        axis: AxisBase?
                    ): String {
                        Log.e("meditation = $value")
                        val time = sessionDuration * value
                        // Only nonzero whole minutes get a label, which keeps the axis sparse.
                        return if (time == 0f || !(time % 60f == 0f)) {
                            ""
                        } else {
                            val minutes = (time / 60f).toInt()
                            minutes.toString()
                        }
                    }
                }
            }

            axisRight.apply {
                isEnabled = false
            }

            axisLeft.apply {
                axisLineColor = ContextCompat.getColor(
                    this@MeditationVideoActivity,
                    R.color.training_meditation_line_graph_line_color
                )
                // The y range is fixed at 0 to 100, whatever levels arrive.
                axisMaximum = 100f
                axisMinimum = 0f
                textSize = 12f
                textColor = ContextCompat.getColor(this@MeditationVideoActivity, android.R.color.white)
                setDrawGridLines(false)
                xOffset = 6f
            }

            // The data set starts empty; points come from addEntry in the level listener.
            val entries = arrayListOf<Entry>()
            LineDataSet(entries, "attention").apply {
                axisDependency = YAxis.AxisDependency.LEFT
                mode = LineDataSet.Mode.CUBIC_BEZIER
                setDrawCircles(false)
                setDrawValues(false)
                color = ContextCompat.getColor(
                    this@MeditationVideoActivity,
                    R.color.training_meditation_line_graph_gradient_orange
                )
                setDrawFilled(true)
                fillDrawable = ContextCompat.getDrawable(
                    this@MeditationVideoActivity,
                    R.drawable.training_meditation_line_graph_fade_orange
                )
            }.let {
                // Stored in the view model so the listener can read xMax for scrolling.
                meditationVideoViewModel.lineData = LineData(it)
            }
            data = meditationVideoViewModel.lineData
            invalidate()
        }
    }

    // Maps an attention level to a playback volume
    private fun Int.levelToVolume(): Float {
        // For example, 5 maps to 0.1, 42 to 0.42, and 70 or more to 1.0; values below 0 also fall
        // to the else branch and give 1.0.
        return when {
            this in (0 until 10) -> 0.1f
            this in (10 until 70) -> this.toFloat() / 100.0f
            else -> 1.0f
        }
    }

    override fun onVideoEnded() {
        super.onVideoEnded()
        // The result is set before either ending path so the caller sees RESULT_OK. Group sessions
        // close at once, and others go to the base timer-finished handling.
        setResult(Activity.RESULT_OK)
        if (isGroupTraining) {
            finish()
        } else {
            onTimerFinished()
        }
    }

    fun hideChartCard() {
        layout_line_chart_card.visibility = View.GONE
    }

    fun showChartCard() {
        layout_line_chart_card.visibility = View.VISIBLE
    }

    // The layout's views (training_activity_meditation), found by id.
    private val line_chart get() = findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.line_chart)
    private val img_card_toggle get() = findViewById<View>(R.id.img_card_toggle)
    private val btn_close get() = findViewById<View>(R.id.btn_close)
    private val layout_line_chart_card get() = findViewById<View>(R.id.layout_line_chart_card)
    private val text_remaining_time get() = findViewById<android.widget.TextView>(R.id.text_remaining_time)
}
