/*
 * Runs a two-sided gesture training round: each half of the screen has its own detector asking for
 * a different randomly chosen gesture, and every detected gesture fills that side's progress bar.
 * setupViews binds the views and the score text, then either calls startGame directly or first
 * shows a guide dialog with two looping animations. startTraining attaches the detector listeners
 * and picks the first gesture pair. When both bars are full, checkProgress credits large progress
 * and, after a short delay, resets both bars and picks a new pair.
 */
package tech.velvivan.focuscourse.training.dimension.gesture

import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route

import app.di2.DrawableRes
import app.di2.LayoutIds
import app.di2.StringIds
import app.di2.TrainingResources
import app.di2.ViewIds
import app.training.stage.GuidelineHolder
import app.training.dimension.DimensionGameBaseActivity
import app.common.base.training.stage.gesture.Gesture
import app.common.base.training.stage.gesture.GuideDismissListener
import app.training.guide.GuideDialogFragment
import app.util.progressTo

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.Random

@Route(path = "/training/gesture_game")
class GestureGameActivity : DimensionGameBaseActivity() {
    /**
     * Per-side fill level from 0 to 100, raised in steps of 20 by the listeners and set back to 0
     * together only in checkProgress.
     */
    private var leftProgress: Int = 0
    private var rightProgress: Int = 0

    private lateinit var scoreText: TextView
    private lateinit var leftProgressBar: ProgressBar
    private lateinit var rightProgressBar: ProgressBar
    private lateinit var leftGesture: GestureDetectorView
    private lateinit var rightGesture: GestureDetectorView
    private val random = Random()
    /**
     * Equals gestures.size, so any index from random.nextInt(gestureCount) is valid for gestures.
     */
    private val gestureCount = Gesture.values().size
    private val gestures = Gesture.values()

    override fun getLayoutId() = LayoutIds.training_activity_gesture_game

    override fun setupViews() {
        scoreText = findViewById(ViewIds.tv_score_gesture_game)
        leftGesture = findViewById(ViewIds.left_gesture_detector)
        rightGesture = findViewById(ViewIds.right_gesture_detector)
        leftProgressBar = findViewById(ViewIds.progress_left_gesture_game)
        rightProgressBar = findViewById(ViewIds.progress_right_gesture_game)

        gameViewModel.progress.observe(this) { progress ->
            scoreText.text = getString(StringIds.training_score_with_format, progress)
        }

        // A guide that has already been shown skips the dialog; otherwise the dialog is built and
        // given a GuideDismissListener for this activity.
        if (gameViewModel.isGestureGuideShown) {
            startGame()
        } else {
            val holder = GuidelineHolder(this)
            val guideLayout = ConstraintLayout(holder.context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            // vertical guideline splitting the guide into a left and a right half
            val guideline = Guideline(holder.context).apply {
                // The guideline needs an id because the two animations refer to it through
                // guideline.id in their constraints.
                id = holder.guidelineKey
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    orientation = ConstraintLayout.LayoutParams.VERTICAL
                    guidePercent = 0.5f
                }
            }
            guideLayout.addView(guideline)
            val leftAnim = LottieAnimationView(holder.context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    // Constrained between the parent start and the guideline, this animation
                    // centers in the left half; rightAnim mirrors it into the right half.
                    endToEnd = guideline.id
                }
                setAnimation(TrainingResources.training_left_shift)
                repeatCount = LottieDrawable.INFINITE
                speed = 0.75f
                playAnimation()
            }
            guideLayout.addView(leftAnim)
            val rightAnim = LottieAnimationView(holder.context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = guideline.id
                }
                setAnimation(TrainingResources.training_left_rotation)
                repeatCount = LottieDrawable.INFINITE
                speed = 0.75f
                playAnimation()
            }
            guideLayout.addView(rightAnim)
            // The guide layout is passed to the dialog with the guide image and is shown under the
            // dialog class's simple name as its fragment tag.
            GuideDialogFragment(intArrayOf(DrawableRes.training_img_gesture_guide), guideLayout).apply {
                onDismiss = GuideDismissListener(this@GestureGameActivity)
            }.show(supportFragmentManager, GuideDialogFragment::class.java.simpleName)
        }
    }

    override fun endTraining() {
        // Listeners are cleared before the base call, so no late detection can change progress or
        // start another round once training ends.
        leftGesture.setOnGestureDetectListener(null)
        rightGesture.setOnGestureDetectListener(null)
        leftGesture.playAnimation()
        rightGesture.playAnimation()
        super.endTraining()
    }

    override fun logTrainingPaused() {
        super.logTrainingPaused()
        leftGesture.pauseAnimation()
        rightGesture.pauseAnimation()
    }

    override fun logTrainingResumed() {
        super.logTrainingResumed()
        leftGesture.resetAnimation()
        rightGesture.resetAnimation()
    }

    override fun startTraining() {
        super.startTraining()
        leftGesture.setOnGestureDetectListener {
            // Five detections take a bar from 0 to 100 (0, 20, 40, 60, 80, 100). After that, the
            // guard ignores further detections on that side until the reset, so a fast side cannot
            // run past 100.
            if (leftProgress < 100) {
                leftProgress += 20
                leftProgressBar.progressTo(leftProgress)
                checkProgress()
            }
        }
        rightGesture.setOnGestureDetectListener {
            if (rightProgress < 100) {
                rightProgress += 20
                rightProgressBar.progressTo(rightProgress)
                checkProgress()
            }
        }

        showNextGestures()
    }

    fun checkProgress() {
        // Because steps are 20 from 0, both values land exactly on 100. While both are full,
        // neither listener calls here again, so addLargeProgress runs once per round even across
        // the 500 ms delay.
        if (leftProgress == 100 && rightProgress == 100) {
            gameViewModel.addLargeProgress()
            // both bars full: reset them shortly after and start a new round
            lifecycleScope.launch {
                delay(500L)
                leftProgress = 0
                rightProgress = 0
                // Set directly rather than through progressTo, so the bars jump back to empty.
                leftProgressBar.progress = leftProgress
                rightProgressBar.progress = rightProgress
                showNextGestures()
            }
        }
    }

    fun showNextGestures() {
        // Left is drawn uniformly. Right is redrawn until it differs. For example, if left is 2
        // and the first right draw is also 2, the loop draws again until it gets a different index
        // such as 0, and the sides receive gestures[2] and gestures[0].
        val left = random.nextInt(gestureCount)
        val right = run {
            var mid = 0
            do {
                mid = random.nextInt(gestureCount)
            } while (left == mid)
            mid
        }

        leftGesture.setGestureMode(gestures[left])
        rightGesture.setGestureMode(gestures[right])
    }
}
