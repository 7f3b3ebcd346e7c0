/*
 * Draws a live focus chart: a smoothed, gradient-filled area of focus over time, with minute
 * labels along the x axis and grid lines at fixed focus levels. Setting maxTime fixes the minute
 * range, and onSizeChanged turns the view size and that range into the plot rectangle and its
 * scales. addDataPoint converts each sample to pixels with the scales in force when it runs, so
 * stored points are not rescaled by a later size change. onDraw thins the points, builds the curve
 * and then draws the labels.
 */
package tech.velvivan.focuscourse.training.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.util.dpToPx
import app.util.simplifyPointFs
import app.util.spToPx
import tech.velvivan.focuscourse.training.R

class RealTimeFocusChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
    private var pixelsPerPercent: Float = 0f
    private var graphLeft: Float = 0f
    private var graphTop: Float = 0f
    private var graphRight: Float = 0f
    private var graphBottom: Float = 0f
    private var pixelsPerSecond: Float = 0f
    private var labelStep = Int.MIN_VALUE
    /**
     * onSizeChanged resets this to half of labelStep before it is passed to simplifyPointFs, e.g.
     * 1.0 when labelStep is 2.
     */
    private var compressTolerance = 0.5
    private val dataPoints = arrayListOf<PointF>()
    private val labelPadding = dpToPx(8f)

    /**
     * Seconds; the setter keeps maxMinutes as the whole-minute quotient, so 600 gives 10 and 90
     * gives 1, and the scales only pick it up when onSizeChanged next runs.
     */
    var maxTime = Int.MIN_VALUE
        set(value) {
            field = value
            maxMinutes = value / 60
        }

    private var maxMinutes = Int.MIN_VALUE

    private val chartPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            typeface = ResourcesCompat.getFont(context, R.font.source_han_sans_cn_normal)
            textSize = spToPx(18f)
        }
    }

    private val lineColor = ContextCompat.getColor(context, R.color.training_colorRealtimeChartLine)

    private val linePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { color = lineColor }
    }

    private var linePath: Path = Path()

    private val focusLevels = intArrayOf(0, 35, 65, 100)

    private val gradientColors = intArrayOf(R.color.training_colorRealtimeChartOrange, R.color.training_colorRealtimeChartGreen, R.color.training_colorRealtimeChartYellow).map {
        ContextCompat.getColor(context, it)
    }.toIntArray()

    private val xUnit = context.getString(R.string.training_line_graph_x_unit)
    private val yUnit = context.getString(R.string.training_line_graph_y_unit)

    private val controlStart = PointF()
    private val controlEnd = PointF()

    private val labelOffset = resources.getDimension(R.dimen.base_medium_size)
    private val xUnitOffset = resources.getDimension(R.dimen.base_extra_large_size)

    fun addDataPoint(time: Int, focus: Double) {
        // Posting to the UI thread queue lets callers run on any thread while dataPoints is only
        // touched on the UI thread. With pixelsPerSecond 50 and pixelsPerPercent 4, time 300 and
        // focus 60 give x = graphLeft + 250 and y = graphBottom - 240.
        post {
            val dp = PointF(
                graphLeft + time / 60f * pixelsPerSecond,
                graphBottom - (focus.toFloat() * pixelsPerPercent)
            )
            dataPoints.add(dp)
            postInvalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        graphLeft = dpToPx(150f) + paddingLeft
        graphTop = dpToPx(68f) + paddingTop
        graphRight = w - dpToPx(120f) - paddingRight
        graphBottom = h - dpToPx(72f) - paddingBottom
        pixelsPerPercent = (graphBottom - graphTop) / 100
        // This is the plot width per minute of the range; addDataPoint divides seconds by 60
        // before multiplying by it.
        pixelsPerSecond = (graphRight - graphLeft) / maxMinutes

        labelStep = maxMinutes / 5
        compressTolerance = labelStep * 0.5

        // The gradient spans the plot from top to bottom with stops at 0, 0.5 and 1, so the fill
        // colour follows height rather than time.
        chartPaint.shader = LinearGradient(graphLeft, graphTop, graphLeft, graphBottom, gradientColors, floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (dataPoints.isNotEmpty()) {

            var points: List<PointF> = dataPoints
            // Thin out the series, keeping the first, lowest, highest and last points
            if (points.size > 2) {
                val pointArray = points.toTypedArray()
                val kept = LinkedHashSet<PointF>()
                simplifyPointFs(pointArray, kept, 0, points.size - 1, compressTolerance)
                kept.add(pointArray.first())
                // y grows downward, so max ends as the lowest-focus point and min as the
                // highest-focus point.
                var max = pointArray.first()
                var min = pointArray.first()
                for (i in 1..points.lastIndex) {
                    if (max.y < points[i].y) {
                        max = points[i]
                    }
                    if (min.y > points[i].y) {
                        min = points[i]
                    }
                }
                // The set keeps insertion order and drops value-equal PointFs, so extremes already
                // kept by simplifyPointFs are not added twice.
                kept.add(min)
                kept.add(max)
                kept.add(pointArray.last())
                // Sorting by x restores time order after the extremes and last point were appended
                // out of sequence.
                points = kept.toMutableList().apply {
                    sortWith(Comparator<PointF> { a, b -> a.x.compareTo(b.x) })
                }
            }

            if (points.size > 1) {
                linePath.reset()
                var first = points[0]
                var last = points[0]
                linePath.moveTo(graphLeft, graphBottom)
                linePath.lineTo(first.x, first.y)

                for (i in 0 until (points.size - 1)) {
                    first = points[i]
                    last = points[i + 1]
                    // Both control points sit at the horizontal midpoint, one at each end's
                    // height, so each segment leaves and reaches its points horizontally and stays
                    // between their two y values.
                    val x = (first.x + last.x) / 2f
                    controlStart.x = x
                    controlStart.y = first.y
                    controlEnd.x = x
                    controlEnd.y = last.y
                    linePath.cubicTo(controlStart.x, controlStart.y, controlEnd.x, controlEnd.y, last.x, last.y)
                }
                // Dropping to the baseline below the last point and closing back to the start lets
                // drawPath fill the area under the curve.
                linePath.lineTo(last.x, graphBottom)
                linePath.close()
                canvas?.drawPath(linePath, chartPaint)
            }
        }

        textPaint.textAlign = Paint.Align.CENTER
        // ascent is negative, so this baseline puts the label tops labelPadding below the axis;
        // with maxMinutes 10 and labelStep 2 the labels read 0, 2, 4, 6, 8, 10.
        val y = graphBottom - textPaint.ascent() + labelPadding
        (0..maxMinutes step labelStep).forEach { minute ->
            canvas?.drawText(minute.toString(), graphLeft + minute * pixelsPerSecond, y, textPaint)
        }

        canvas?.drawText(xUnit, graphRight + xUnitOffset, y, textPaint)

        textPaint.textAlign = Paint.Align.RIGHT
        val labelX = graphLeft - labelOffset
        focusLevels.forEach { level ->
            val levelY = graphBottom - level * pixelsPerPercent
            val fontMetrics = linePaint.fontMetrics
            // Half of linePaint's font height lowers each label's baseline relative to its grid
            // line.
            val fontHeight = (fontMetrics.bottom - fontMetrics.top) / 2
            val labelY = levelY + fontHeight
            canvas?.drawLine(graphLeft, levelY, graphRight, levelY, linePaint)
            canvas?.drawText(level.toString(), labelX, labelY, textPaint)
        }

        canvas?.drawText(yUnit, labelX, graphTop - labelOffset, textPaint)
    }
}
