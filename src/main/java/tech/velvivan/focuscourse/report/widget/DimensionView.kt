/*
 * Fills the inflated dimension layout from one model. The scores go to the radar chart, each
 * dimension becomes a row in a comment list, and the suggestion text is shown as HTML.
 */
package tech.velvivan.focuscourse.report.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.radar.RadarChartData
import app.radar.RadarEntry
import tech.velvivan.focuscourse.report.R
import tech.velvivan.focuscourse.report.comment.CommentAdapter
import tech.velvivan.focuscourse.report.data.feedback.DimensionMediumModel

/** One group of dimensions: their radar chart, a comment per dimension and the suggestion. */
class DimensionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        // Inflated with this view as root and attached, so the layout's views become children of
        // this view.
        LayoutInflater.from(context).inflate(R.layout.report_view_dimension, this, true)
    }

    fun setData(model: DimensionMediumModel) {
        // Each dimension's label and score become one radar entry. A null rank gives an empty
        // centre title. Assigning data makes the chart start its animation again.
        findViewById<FocusRadarChart>(R.id.radar_dimension).data = RadarChartData(
            model.dimension.map { RadarEntry(it.label, it.score) }, model.dimensionRank ?: "")
        val comments = findViewById<RecyclerView>(R.id.list_dimension_comment)
        // A new layout manager and adapter are set on every call, so calling again replaces the
        // previous comments.
        comments.layoutManager = LinearLayoutManager(context)
        comments.adapter = CommentAdapter(context, model.dimension)
        // Compact mode parses the suggestion's HTML tags into styled text.
        findViewById<TextView>(R.id.tv_dimension_suggest).text =
            HtmlCompat.fromHtml(model.dimensionSuggest, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
