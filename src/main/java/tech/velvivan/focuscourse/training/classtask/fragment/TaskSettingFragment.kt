/*
 * Builds four selectable duration labels (5, 10, 15 and 20 minutes) inside the time panel. When
 * the start button is tapped, the chosen duration is written into the shared view model and the
 * screen navigates to the timer. Koin's sharedViewModel scopes that view model to the activity, so
 * the timer screen reads the same lowFocusCount value. The labels are added in onViewCreated,
 * before any tap can read the panel's checked index.
 */
package tech.velvivan.focuscourse.training.classtask.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.util.dpToPxInt
import tech.velvivan.focuscourse.training.classtask.widget.TimeSelectorView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.BaseFragment
import tech.velvivan.focuscourse.training.R
import e.a.b.a.warning.viewmodel.TrainingViewModel as ClassTaskViewModel

class TaskSettingFragment : BaseFragment() {
    private val classTaskViewModel by sharedViewModel<ClassTaskViewModel>()

    override fun getLayoutResId(): Int {
        return R.layout.training_fragment_task_setting
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loop index runs from 0 to 3, giving labels (it + 1) * 5 = 5, 10, 15 and 20. Each
        // label's position in time_panel therefore matches the checkedIndex that the click handler
        // reads.
        repeat(4) {
            val textView = AppCompatTextView(requireContext())
            textView.id = View.generateViewId()
            textView.setTextColor(Color.WHITE)
            textView.textSize = 22f
            textView.paint.isFakeBoldText = true
            val padding = padding
            textView.setPadding(padding, padding, padding, padding)
            val typedValue = TypedValue()
            // The true flag resolves references, so resourceId holds the drawable itself. A theme
            // without this attribute fails fast with an exception.
            if (!textView.context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)) {
                throw IllegalArgumentException("Failed to resolve attribute: ${android.R.attr.selectableItemBackgroundBorderless}")
            }
            textView.setBackgroundResource(typedValue.resourceId)
            textView.text = getString(R.string.training_minute_suffix, (it + 1) * 5)
            time_panel.addView(textView)
        }
        // For example, checkedIndex 2 stores (2 + 1) * 5 * 60 = 900.
        btn_start_timer.setOnClickListener {
            // Selected option is in minutes (5, 10, 15, 20); stored as seconds
            classTaskViewModel.lowFocusCount.value = (time_panel.checkedIndex + 1) * 5 * 60
            // Navigation runs after the value is set, so the timer screen's observer sees the new
            // duration.
            NavHostFragment.findNavController(this).navigate(
                ActionOnlyNavDirections(R.id.training_action_from_setting_to_timer)
            )
        }
    }

    /**
     * This is 30 dp converted to whole pixels by dpToPxInt and computed once per fragment. It is
     * read only in onViewCreated, after construction.
     */
    private val padding = dpToPxInt(30f)
}

// The layout's views, as the fragment names them.
private val TaskSettingFragment.time_panel get() = requireView().findViewById<TimeSelectorView>(R.id.time_panel)
/**
 * Each access looks the view up again through requireView, so these properties only work while the
 * fragment's view exists.
 */
private val TaskSettingFragment.btn_start_timer get() = requireView().findViewById<View>(R.id.btn_start_timer)
