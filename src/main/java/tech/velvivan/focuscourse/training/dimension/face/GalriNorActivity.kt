/*
 * Runs a face-matching game in which the player says whether the current face equals the face
 * shown two faces earlier. setupViews binds the views and starts the game either directly or after
 * a one-time guide dialog. startTraining builds the slide animators and starts a coroutine that
 * installs the answer handlers and shows the first two faces on its own. Each answer scores
 * through the view model and triggers the next face swap, which advances trialCount when it ends.
 * nextFaceResource writes recentFaces and handleAnswer compares its slots.
 */
package tech.velvivan.focuscourse.training.dimension.face

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.focus.modules.training.R
import app.training.stage.TrainingHintHolder
import app.training.dimension.DimensionGameBaseActivity
import app.training.guide.GuideDialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.dpToPxInt
import kotlin.random.Random

@Route(path = "/training/face_game")
class GalriNorActivity : DimensionGameBaseActivity() {
    /**
     * CoroutineStart.LAZY keeps this from running until startTraining calls start, and a second
     * start does nothing. Each swap raises trialCount after 1000 ms and the loop waits 1500 ms, so
     * the loop ends after two faces, at about 3000 ms.
     */
    private val galriNorJob: Job by lazy {
        lifecycleScope.launch(start = CoroutineStart.LAZY) {
            btnNegative.setOnClickListener { handleAnswer(false) }
            btnPositive.setOnClickListener { handleAnswer(true) }
            // 先展示前两张人脸，之后的作答才计分
            while (trialCount < 2) {
                triggerNextFaceImage()
                delay(1500L)
            }
        }
    }
    private lateinit var tvScore: TextView
    private lateinit var ivFaceImage: ImageView
    private lateinit var ivFeedback: ImageView
    private lateinit var btnNegative: Button
    private lateinit var btnPositive: Button

    private lateinit var xOut: ObjectAnimator
    private lateinit var alphaOut: ObjectAnimator
    private lateinit var xIn: ObjectAnimator
    private lateinit var alphaIn: ObjectAnimator

    /**
     * Holds the last three faces, oldest at 0 and newest at 2; the first three faces fill slots 0,
     * 1 and 2 in order, and after that each new face shifts the window left.
     */
    private val recentFaces = IntArray(3)
    private var trialCount: Int = 0

    override fun startTraining() {
        super.startTraining()
        // The slide distance is the image's layout width, so these animators need ivFaceImage to
        // be bound by setupViews first.
        val width = ivFaceImage.layoutParams.width.toFloat()
        xOut = ObjectAnimator.ofFloat(ivFaceImage, "translationX", 0f, -width).setDuration(500L)
        alphaOut = ObjectAnimator.ofFloat(ivFaceImage, "alpha", 1f, 0f).setDuration(500L)
        xIn = ObjectAnimator.ofFloat(ivFaceImage, "translationX", width, 0f).setDuration(500L)
        alphaIn = ObjectAnimator.ofFloat(ivFaceImage, "alpha", 0f, 1f).setDuration(500L)

        galriNorJob.start()
    }

    private val faceImageResIds = arrayOf(
            R.drawable.training_face_game_head_1,
            R.drawable.training_face_game_head_2,
            R.drawable.training_face_game_head_3,
            R.drawable.training_face_game_head_4,
            R.drawable.training_face_game_head_5
    )

    override fun getLayoutId(): Int = R.layout.training_activity_face_game

    override fun setupViews() {
        tvScore = findViewById(R.id.tv_score_face_game)
        ivFaceImage = findViewById(R.id.iv_face_image)
        ivFeedback = findViewById(R.id.iv_feedback_face_game)
        btnNegative = findViewById(R.id.btn_negative_face_game)
        btnPositive = findViewById(R.id.btn_positive_face_game)

        gameViewModel.progress.observe(this, Observer { integer ->
            tvScore.text = getString(R.string.training_score_with_format, integer)
        })

        // The flag is set before the dialog shows, so later setups skip the guide; both paths end
        // in startGame.
        if (gameViewModel.isFaceGuideShown) {
            startGame()
        } else {
            gameViewModel.isFaceGuideShown = true
            val imageList = intArrayOf(R.drawable.training_img_face_guide)
            val contextHolder = TrainingHintHolder(this)
            val buttonLayoutParams = ConstraintLayout.LayoutParams(dpToPxInt(300f), dpToPxInt(90f)).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                bottomMargin = dpToPxInt(36f)
                leftMargin = dpToPxInt(226f)
            }
            val button = AppCompatButton(ContextThemeWrapper(contextHolder.context, R.style.training_RoundButton)).apply {
                layoutParams = buttonLayoutParams
                setText(R.string.training_yes)
                setBackgroundResource(R.drawable.training_round_button_background)
            }
            GuideDialogFragment(imageList, button).apply {
                onDismiss = { this@GalriNorActivity.startGame() }
            }.show(supportFragmentManager, GuideDialogFragment::class.java.simpleName)
        }
    }

    override fun endTraining() {
        btnPositive.isEnabled = false
        btnNegative.isEnabled = false
        btnPositive.setOnClickListener(null)
        btnNegative.setOnClickListener(null)
        // Cancelling the scope stops the intro loop and any face swap still running, and
        // coroutines launched into it afterwards do not run.
        lifecycleScope.cancel()
        super.endTraining()
    }

    /**
     * 当前人脸与两张之前的人脸相同时，选肯定为正确
     */
    private fun handleAnswer(answerIsOneBack: Boolean) {
        if (trialCount < 2) return
        // True when slot 2 holds the same face as slot 0; an answer is correct when it says yes
        // exactly when this holds.
        val isOneBack = recentFaces[0] == recentFaces[2]
        if (answerIsOneBack && isOneBack || !answerIsOneBack && !isOneBack) {
            gameViewModel.addSmallProgress()
            ivFeedback.setImageResource(R.drawable.training_ic_right)
            triggerNextFaceImage()
        } else {
            // A wrong answer calls nextStep instead of addSmallProgress, and both branches still
            // move on to the next face.
            gameViewModel.nextStep()
            ivFeedback.setImageResource(R.drawable.training_ic_wrong)
            triggerNextFaceImage()
        }
        // The feedback icon fades in over 500 ms, and the next swap fades it out again after its
        // 500 ms slide-out delay.
        ivFeedback.animate().setDuration(500L).alpha(1f)
    }

    /**
     * 前三张随机；之后约一半概率重复两张之前的人脸
     */
    private fun nextFaceResource(): Int {
        val index = if (trialCount <= 2) {
            faceImageResIds[Random.nextInt(faceImageResIds.size)].also {
                recentFaces[trialCount % recentFaces.size] = it
            }
        } else {
            // nextInt(100) gives 0..99 and only 51..99 exceed 50, so a forced repeat happens 49%
            // of the time; the random branch can also repeat by chance, 1 in 5.
            val isOneBack = Random.nextInt(100) > 50
            val next = if (isOneBack) {
                // Picking slot 1 works because the shift below moves it into slot 0 while next
                // lands in slot 2, so the two match.
                recentFaces[1]
            } else
                faceImageResIds[Random.nextInt(faceImageResIds.size)]
            recentFaces[0] = recentFaces[1]
            recentFaces[1] = recentFaces[2]
            recentFaces[2] = next
            next
        }
        return index
    }

    private fun playSlideInAnimation() {
        AnimatorSet().apply {
            playTogether(xIn, alphaIn)
            start()
        }
    }

    private fun playSlideOutAnimation() {
        AnimatorSet().apply {
            playTogether(xOut, alphaOut)
            start()
        }
    }

    /**
     * 当前人脸从左侧滑出，下一张人脸从右侧滑入
     */
    private fun triggerNextFaceImage() {
        lifecycleScope.launch {
            playSlideOutAnimation()
            // Both buttons stay disabled from here until the new face has slid in, which blocks
            // answers during the 1000 ms swap.
            btnNegative.isEnabled = false
            btnPositive.isEnabled = false
            delay(500)
            ivFeedback.animate().alpha(0f)
            ivFaceImage.setImageResource(nextFaceResource())
            playSlideInAnimation()
            delay(500)
            btnNegative.isEnabled = true
            btnPositive.isEnabled = true
            trialCount += 1
        }
    }
}
