/*
 * Shows one dimension's label and rank on a single line with two spaces between them; a null label
 * or rank prints as "null".
 */
package tech.velvivan.focuscourse.report.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** One dimension's comment: its label and its rank. */
class CommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setContent(label: String?, rank: String?) {
        text = "$label  $rank"
    }
}
