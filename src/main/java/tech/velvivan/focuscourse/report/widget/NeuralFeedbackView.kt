package tech.velvivan.focuscourse.report.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.radar.RadarChartRenderer
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import tech.velvivan.focuscourse.report.R
import tech.velvivan.focuscourse.report.data.feedback.NeuralFeedbackModel

/** A relax or focus result: its attention curve over time, best value, fitness, stamina and suggestion. */
class NeuralFeedbackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.report_view_neural_feedback, this, true)
    }

    fun setNeuralFeedbackData(model: NeuralFeedbackModel) {
        findViewById<TextView>(R.id.tv_neural_best).text = model.bestValue
        findViewById<TextView>(R.id.tv_neural_fitness).text = model.fitness
        findViewById<TextView>(R.id.tv_neural_stamina).text = model.stamina
        findViewById<TextView>(R.id.tv_neural_suggest).text = model.suggest
        findViewById<CurveView>(R.id.curve_neural).apply {
            bandLabels = RadarChartRenderer(viewPortHandler, yAxis, transformer, model.neuralType, context)
            entries = model.entrySet ?: emptyList()
        }
    }

    /** The attention values (0 to 100) against time, with the 35 and 65 bands marked and named. */
    class CurveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
        var entries: List<Entry> = emptyList()
            set(value) {
                field = value
                invalidate()
            }
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 3f }
        val viewPortHandler = ViewPortHandler()
        val transformer = Transformer(viewPortHandler)
        /** Two label entries, as the chart's y axis with a label count of 2 has. */
        val yAxis = YAxis().apply { mEntryCount = 2 }
        var bandLabels: RadarChartRenderer? = null

        override fun onDraw(canvas: Canvas) {
            viewPortHandler.setChartDimens(width.toFloat(), height.toFloat())
            transformer.prepareMatrixValuePx(0f, 1f, 100f, 0f)
            paint.color = 0x33000000
            for (band in intArrayOf(35, 65)) {
                val y = height * (1 - band / 100f)
                canvas.drawLine(0f, y, width.toFloat(), y, paint)
            }
            bandLabels?.renderAxisLabels(canvas)
            if (entries.size < 2) return
            val maxX = entries.maxOf { it.x }.takeIf { it > 0 } ?: 1f
            val curve = Path()
            entries.forEachIndexed { i, e ->
                val x = width * e.x / maxX
                val y = height * (1 - e.y.coerceIn(0f, 100f) / 100)
                if (i == 0) curve.moveTo(x, y) else curve.lineTo(x, y)
            }
            paint.color = 0xFF2E7D32.toInt()
            canvas.drawPath(curve, paint)
        }
    }
}
