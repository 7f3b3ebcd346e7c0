package tech.velvivan.focuscourse.training.dimension.color

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.brilevo.BrileVoFeedbackSequence
import app.brilevo.BrileVoStartAction
import app.brilevo.ColorGameColor
import app.focus.modules.training.R
import app.training.dimension.DimensionGameBaseActivity
import app.training.guide.GuideDialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * Colour judge: a colour word is drawn in an ink, and the player judges whether word and ink name
 * the same colour. Written for the parts app/brilevo holds (the shipped screen is absent).
 */
@Route(path = "/training/color_judge")
class BrileVoActivity : DimensionGameBaseActivity() {
    lateinit var ivFeedback: ImageView
    private lateinit var tvQuestion: TextView
    private var isSame = false

    override fun getLayoutId() = R.layout.training_activity_color_judge

    override fun setupViews() {
        ivFeedback = findViewById(R.id.iv_feedback_color_judge)
        tvQuestion = findViewById(R.id.tv_question_color_judge)
        val tvScore = findViewById<TextView>(R.id.tv_score_color_judge)
        gameViewModel.progress.observe(this) { tvScore.text = getString(R.string.training_score_with_format, it) }
        if (gameViewModel.isColorGuideShown) {
            startGame()
        } else {
            GuideDialogFragment(intArrayOf(R.drawable.training_img_color_judge_guide), null).apply {
                @Suppress("UNCHECKED_CAST")
                onDismiss = BrileVoStartAction(this@BrileVoActivity) as () -> Unit
            }.show(supportFragmentManager, GuideDialogFragment::class.java.simpleName)
        }
    }

    override fun startTraining() {
        super.startTraining()
        nextQuestion()
        findViewById<View>(R.id.btn_positive_color_judge).setOnClickListener { handleAnswer(isSame) }
        findViewById<View>(R.id.btn_negative_color_judge).setOnClickListener { handleAnswer(!isSame) }
    }

    override fun endTraining() {
        findViewById<View>(R.id.btn_positive_color_judge).setOnClickListener(null)
        findViewById<View>(R.id.btn_negative_color_judge).setOnClickListener(null)
        super.endTraining()
    }

    /** A random colour word, in its own ink half of the time. */
    fun nextQuestion() {
        val word = ColorGameColor.values().random()
        isSame = Random.nextBoolean()
        val ink = if (isSame) word else ColorGameColor.values().filter { it != word }.random()
        tvQuestion.setText(word.nameRes)
        tvQuestion.setTextColor(ContextCompat.getColor(this, ink.colorRes))
    }

    /** A right answer adds a point; a wrong one counts a step, as in the other colour game. */
    private fun handleAnswer(isRight: Boolean) {
        if (isRight) {
            gameViewModel.addSmallProgress()
            soundPlayer.playCorrectSound()
            ivFeedback.setImageResource(R.drawable.training_ic_right)
        } else {
            gameViewModel.nextStep()
            soundPlayer.playWrongSound()
            ivFeedback.setImageResource(R.drawable.training_ic_wrong)
        }
        lifecycleScope.launch { BrileVoFeedbackSequence(this@BrileVoActivity).start() }
    }
}
