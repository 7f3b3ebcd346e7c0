/*
 * Shows a running session by observing the shared view model and its timer and task. lowFocusCount
 * sets the maximum time of both the ring and the chart. The timer's remaining time drives the text
 * and ring progress, and its elapsed time is cached in currentTime. Each progress value updates
 * the rotation helper and the formatted focus text, and adds a chart point stamped with the cached
 * elapsed time. Task pause and resume events stop and restart the rotation animation. Every
 * observer is tied to viewLifecycleOwner.
 */
package tech.velvivan.focuscourse.training.classtask.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import app.util.formatRemainingTime
import app.util.toOneDecimalPlace
import android.widget.TextView
import tech.velvivan.focuscourse.training.classtask.widget.PomodoroRingView
import tech.velvivan.focuscourse.training.ui.widget.RealTimeFocusChart
import tech.velvivan.focuscourse.training.ui.widget.RotationHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.BaseFragment
import tech.velvivan.focuscourse.training.R
import app.training.base2.TrainingTimer as CountDownTrainingTimer
import app.training.base2.TrainingStatus
import e.a.b.a.warning.viewmodel.TrainingViewModel as ClassTaskViewModel

class TaskTimerFragment : BaseFragment() {
    private val classTaskViewModel by sharedViewModel<ClassTaskViewModel>()
    /**
     * Holds the latest elapsed time, used as the chart's x value. It stays 0 until the
     * elapsed-time observer first fires.
     */
    private var currentTime = 0

    override fun getLayoutResId(): Int {
        return R.layout.training_fragment_task_timer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The settings screen stores this value in seconds, so both views receive the session
        // length in seconds.
        classTaskViewModel.lowFocusCount.observe(viewLifecycleOwner) {
            pomodoro_timer.maxTime = it
            realtime_focus_chart.maxTime = it
        }

        (classTaskViewModel.trainingTimer as CountDownTrainingTimer?)?.let { trainingTimer ->
            trainingTimer.remainingTime.observe(viewLifecycleOwner) {
                // This block runs only when trainingTimer is non-null. A non-null timer of another
                // type still makes the nullable cast throw.
                tv_time_remaining.text = it.formatRemainingTime()
                pomodoro_timer.progressTime = it
            }
            trainingTimer.getElapsedTime().observe(viewLifecycleOwner) {
                // The value is only cached here, so a chart point uses whatever elapsed time
                // arrived most recently before that progress update.
                currentTime = it
            }
        }
        classTaskViewModel.progress.observe(viewLifecycleOwner) {
            rotation_helper.focusValue = it
            tv_focus_value.text = SpannableStringBuilder().also { span ->
                val text = it.toOneDecimalPlace()
                span.append(text)
                // Shrink the last character of the formatted value
                (text.length - 1..text.length).let {
                    // For formatted text of length 4, such as 72.5, the range is 3..4. The start
                    // is inclusive and the end exclusive, so only the final 5 is drawn at 60%
                    // size.
                    span.setSpan(RelativeSizeSpan(0.6f), it.first, it.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            // Each progress emission adds exactly one chart point.
            realtime_focus_chart.addDataPoint(currentTime, it)
        }
        // A null trainingTask leaves no event observer. Events other than pause and resume are
        // ignored.
        classTaskViewModel.trainingTask?.events?.observe(viewLifecycleOwner) {
            when (it) {
                TrainingStatus.TaskEvent.ON_PAUSE -> rotation_helper.pauseAnimation()
                TrainingStatus.TaskEvent.ON_RESUME -> rotation_helper.resumeAnimation()
                else -> {}
            }
        }
    }
}

// The layout's views, as the fragment names them.
private val TaskTimerFragment.pomodoro_timer get() = requireView().findViewById<PomodoroRingView>(R.id.pomodoro_timer)
private val TaskTimerFragment.realtime_focus_chart get() = requireView().findViewById<RealTimeFocusChart>(R.id.realtime_focus_chart)
private val TaskTimerFragment.rotation_helper get() = requireView().findViewById<RotationHelper>(R.id.rotation_helper)
private val TaskTimerFragment.tv_focus_value get() = requireView().findViewById<TextView>(R.id.tv_focus_value)
private val TaskTimerFragment.tv_time_remaining get() = requireView().findViewById<TextView>(R.id.tv_time_remaining)
