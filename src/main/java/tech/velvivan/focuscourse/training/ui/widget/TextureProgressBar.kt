package tech.velvivan.focuscourse.training.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import app.util.progressTo

/** The web games' page-loading bar (0 to 100): a horizontal progress bar that moves smoothly to each value. */
class TextureProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    init {
        max = 100
    }

    fun animateTo(progress: Int) = progressTo(progress)
}
