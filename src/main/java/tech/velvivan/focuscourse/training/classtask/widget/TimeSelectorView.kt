package tech.velvivan.focuscourse.training.classtask.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * The class task's time selector (`time_panel`): a row of options (the fragment adds them); a tap checks one,
 * and checkedIndex tells which (the first until another is tapped).
 */
class TimeSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var checkedIndex = 0
        set(value) {
            field = value
            for (i in 0 until childCount) {
                getChildAt(i).apply {
                    isSelected = i == value
                    alpha = if (i == value) 1f else 0.5f
                }
            }
        }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { checkedIndex = indexOfChild(it) }
        checkedIndex = checkedIndex
    }
}
