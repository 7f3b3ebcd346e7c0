/*
 * Shows the intro screen for one focus-dimension evaluation game and hands off to that game when
 * the player confirms. onCreate reads the training extras and maps the local index string to a
 * TrainingStage. Only when a stage matches does it fill the title, subtitle and images, speak the
 * intro and wire the confirm button. An unknown index leaves the layout defaults and no button
 * handler.
 */
package tech.velvivan.focuscourse.training.dimension.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.BaseActivity
import app.common.course.TrainingType
import app.focus.modules.training.R
import app.training.stage.TrainingStage
import e.a.b.a.evaluation.game.GameRouter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.dpToPxInt
import app.util.navigate

@Route(path = "/training/dimension_game_intro")
class DimensionGameIntroActivity : BaseActivity() {
    override val isTtsEnabled = true
    override val isTtsSwitchEnabled = true

    private var gameType: TrainingStage? = null

    /**
     * Builds one SSML document and passes it to speak: the title text, a 500 ms pause, the stage's
     * TTS string, another pause, then the click-to-start prompt.
     */
    private fun speakIntro() {
        val gameType = gameType ?: return
        val ssmlBuilder = StringBuilder("<speak>")

        findViewById<TextView>(R.id.tv_title_dimension).text.toString().let { ssmlBuilder.append(it) }
        ssmlBuilder.append("<break time=\"500ms\"/>")
        ssmlBuilder.append(getString(gameType.ttsRes))
        ssmlBuilder.append("<break time=\"500ms\"/>")
        ssmlBuilder.append(getString(R.string.training_click_to_start_evaluation))

        ssmlBuilder.append("</speak>").toString().let { speak(it) }
    }

    /**
     * Replays the same intro, so it has no effect until onCreate has resolved gameType.
     */
    override var switchOnListener: () -> Unit = {

        speakIntro()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.training_activity_five_dimension_intro)
        hideFocusBall()
        val trainingId = intent.getLongExtra("extra_training_id", -1L)
        val gameIndex = intent.getIntExtra("extra_dimension_game_index", 0)
        val trainingName = intent.getStringExtra("extra_training_name")
        val localIndex = intent.getStringExtra("extra_local_index")
        val evaluationSerialNo = intent.getStringExtra("extra_evaluation_serial_no")
        val trainingDuration = intent.getIntExtra("EXTRA_TRAINING_DURATION", 0)

        // Each listed index selects a stage, e.g. "focus-dimension-continuous-2-02" gives
        // THIRD_FACE_GAME; anything else, including a missing extra, yields null and skips the
        // whole block below.
        when (localIndex) {
            "focus-dimension-conversion-1-01", "focus-dimension-conversion-2-01" -> TrainingStage.FIRST_COLOR_JUDGE
            "focus-dimension-selective-1-01", "focus-dimension-selective-2-01" -> TrainingStage.SECOND_COLOR_JUDGE
            "focus-dimension-continuous-1-01", "focus-dimension-continuous-2-01", "focus-dimension-continuous-2-02" -> TrainingStage.THIRD_FACE_GAME
            "focus-dimension-distributive-1-02" -> TrainingStage.FOURTH_GESTURE
            "focus-dimension-observational-1-01", "focus-dimension-observational-2-01" -> TrainingStage.FIFTH_FIND_DIFF
            else -> null
        }?.also {
            gameType = it
            (findViewById<ImageView>(R.id.iv_man_dimension).layoutParams as ConstraintLayout.LayoutParams).apply {
                // The figure sits 456 dp from the left for the find-difference stage and 408 dp
                // for every other stage; assigning the params back makes the view pick up the new
                // margin.
                leftMargin = this@DimensionGameIntroActivity.dpToPxInt(if (gameType == TrainingStage.FIFTH_FIND_DIFF) 456f else 408f)
                findViewById<ImageView>(R.id.iv_man_dimension).layoutParams = this
            }
            // gameIndex picks the title template from the string array, so it must be a valid
            // index or the lookup throws; the template is then filled with the training name.
            findViewById<TextView>(R.id.tv_title_dimension).text = String.format(
                resources.getStringArray(R.array.training_dimension_string_index)[gameIndex],
                trainingName
            )
            findViewById<TextView>(R.id.tv_subtitle_dimension).setText(it.subtitleRes)

            findViewById<ImageView>(R.id.iv_preview_dimension).setImageResource(it.previewImageRes)

            findViewById<ImageView>(R.id.iv_man_dimension).setImageResource(it.manImageRes)

            // Runs after the title is set because the SSML reads its text back from the title
            // view.
            speakIntro()
            findViewById<AppCompatButton>(R.id.btn_confirm_dimension).setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L
                override fun onClick(v: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // lastClickTime starts at 0, so the first click passes; after that a click
                    // counts only when it comes more than 1000 ms after the last accepted one,
                    // e.g. accepted at 10000, ignored at 10600, accepted at 11200.
                    if (currentTimeMillis - lastClickTime > 1000) {
                        lastClickTime = currentTimeMillis
                        // Navigation happens only when the router finds a game for the index and
                        // returns a non-null destination.
                        GameRouter.findGame(localIndex)?.let { game ->
                            GameRouter.startGame(game, TrainingType.EVALUATION.code, null, trainingDuration, evaluationSerialNo, trainingId, trainingName, null, false, 0)?.let { destination: Postcard ->
                                destination.navigate(this@DimensionGameIntroActivity)
                            }
                        }
                    }


                }
            })
        }
    }
}
