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
import com.github.mikephil.charting.data.Entry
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
        findViewById<CurveView>(R.id.curve_neural).entries = model.entrySet ?: emptyList()
    }

    /** The attention values (0 to 100) against time, with the 35 and 65 bands marked. */
    class CurveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
        var entries: List<Entry> = emptyList()
            set(value) {
                field = value
                invalidate()
            }
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 3f }

        override fun onDraw(canvas: Canvas) {
            paint.color = 0x33000000
            for (band in intArrayOf(35, 65)) {
                val y = height * (1 - band / 100f)
                canvas.drawLine(0f, y, width.toFloat(), y, paint)
            }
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
