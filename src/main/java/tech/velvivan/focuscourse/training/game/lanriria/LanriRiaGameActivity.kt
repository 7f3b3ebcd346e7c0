/*
 * Runs a digging game screen driven by two streams from the base game activity: live attention
 * values through volumeListener and remaining time through remainingTimeListener. Each attention
 * value sets Lottie speeds and progress, updates the on-screen readout, and starts the big
 * excavator the first time a value reaches 75. updateStage maps accumulated attention time to one
 * of five stages and a tool speed, and plays the switch mask whenever the stage changes.
 * currentStage, previousStage and bigExcavatorStarted are shared between these paths and the
 * pause, resume and end handlers. endTraining slides the car off to the right and only then lets
 * the base class finish.
 */
package tech.velvivan.focuscourse.training.game.lanriria

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.min
import org.koin.android.ext.android.inject
import tech.velvivan.focuscourse.training.R
import app.training.base2.BaseGameActivity
import app.sound.AttentionTipSoundHelper
import app.lanriria.ui.*
import app.lanriria.ui.LanriRiaToolController as LanriRiaSoundHelper
import app.util.bindWithSoundHelper
import app.util.formatRemainingTime
import app.util.toOneDecimalPlace

/**
 * Registered with ARouter under this path, so the screen is opened by route string rather than by
 * class reference.
 */
@Route(path = "/training/dig_gold_game")
class LanriRiaGameActivity : BaseGameActivity() {
    val lanriRiaSound by inject<LanriRiaSoundHelper>()
    private val attentionTipSound by inject<AttentionTipSoundHelper>()
    /**
     * Indexed with level - 1, so with level fixed at 1 the first entry is the one loaded.
     */
    private val bgImages =
            listOf(
                    R.drawable.training_lanriria_bg_dig_gold_level1,
                    R.drawable.training_lanriria_bg_dig_gold_level2,
                    R.drawable.training_lanriria_bg_dig_gold_level3,
                    R.drawable.training_lanriria_bg_dig_gold_level4,
                    R.drawable.training_lanriria_bg_dig_gold_level5,
                    R.drawable.training_lanriria_bg_dig_gold_level6,
                    R.drawable.training_lanriria_bg_dig_gold_level7,
            )
    private val goldUnderground =
            listOf(
                    R.raw.training_lanriria_gold_underground_level1,
                    R.raw.training_lanriria_gold_underground_level2,
                    R.raw.training_lanriria_gold_underground_level3,
                    R.raw.training_lanriria_gold_underground_level4,
                    R.raw.training_lanriria_gold_underground_level5,
                    R.raw.training_lanriria_gold_underground_level6,
                    R.raw.training_lanriria_gold_underground_level7,
            )
    /**
     * Fixed at 1; both resource lists are read at level - 1, so any value must stay between 1 and
     * the list size.
     */
    private val level = 1

    @JvmField var autoStart = true
    @JvmField var pendingFirstFrame = true
    fun getLanriRiaSound2() = lanriRiaSound
    fun isGameRunning() = isStarted()
    /**
     * Forwards to the companion updateStage, which needs this activity to reach its private stage
     * fields.
     */
    fun updateStage(attention: Double) = updateStage(this, attention)

    var isToolReady = true
    var isExcavatorReady = true
    @JvmField var currentStage: Int = 0
    /**
     * updateStage overwrites this with currentStage before reading it, so on the first call it
     * becomes 0, and since the new stage is 1 to 5 the switch mask always plays once.
     */
    private var previousStage: Int = -1
    private var bigExcavatorStarted = false
    private var isExcavatorBoosted = false
    /**
     * Called with each new attention value on a 0 to 100 scale. For a value of 50,
     * gold_underground progress becomes 0.5, gear speed 0.5 + 4.5 * 0.5 = 2.75, and gold heap
     * speed 0.006 * 50 / 70 ≈ 0.0043.
     */
    private val volumeListener: (Double) -> Unit = {
        attentionValue = it
        if (!bigExcavatorStarted) {
            // The start is latched by bigExcavatorStarted, so the intro sound and the looping
            // animation begin only once, even if later values drop below 75 and rise again.
            if (it >= 75) {
                bigExcavatorStarted = true
                findViewById<LottieAnimationView>(R.id.big_excavator).apply {
                    frame = 0
                    repeatCount = LottieDrawable.INFINITE
                    repeatMode = LottieDrawable.RESTART
                    playAnimation()
                }
                lanriRiaSound.run {
                    toolInfos["BIG_EXCAVATOR_IN"]?.run { play(this, false) }
                }
            }
        } else if (isExcavatorBoosted) {
            findViewById<LottieAnimationView>(R.id.big_excavator).run {
                // For example, a value of 80 gives speed 0.2 + 0.8 = 1.0.
                speed = 0.2f + (it / 100).toFloat()
            }
        }
        findViewById<LottieAnimationView>(R.id.gold_underground).progress = (it / 100).toFloat()
        val rawSpeed = 0.5f + 4.5f * (it / 100)
        findViewById<LottieAnimationView>(R.id.gear).speed = rawSpeed.toFloat()
        findViewById<LottieAnimationView>(R.id.gold_heap_first).run {
            // The heap reaches its top speed of 0.006 once the value is 70 or more, because the
            // ratio is capped at 1.
            speed = 0.006f * min(1.0f, (it / 70).toFloat())
            if (isExcavatorBoosted) {
                // While boosted, the second heap is kept at exactly the first heap's speed.
                this@LanriRiaGameActivity.findViewById<LottieAnimationView>(R.id.gold_heap_second).speed = this.speed
            }
        }
        findViewById<TextView>(R.id.tv_attention_value).run { text = it.toOneDecimalPlace() }
        findViewById<AttentionProgressShape>(R.id.attention_progress).apply { setAttention(it) }
        attentionTipSound.updateTipForLevel(it)
    }
    @JvmField var attentionValue = 0.0
    private val remainingTimeListener: (Int) -> Unit = {
        findViewById<TextView>(R.id.tv_time).run { text = it.formatRemainingTime() }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasTimer = true
        setContentView(R.layout.training_activity_dig_gold_game)
        hideNavigationBar()
        hideFocusBall()

        findViewById<LottieAnimationView>(R.id.gold_underground).apply {
            // Chooses the underground gold animation for the current level before any attention
            // value moves its progress.
            setAnimation(goldUnderground[level - 1])
        }

        bindWithSoundHelper(this, lanriRiaSound, attentionTipSound)
        findViewById<AppCompatImageView>(R.id.iv_bg).apply { setImageResource(bgImages[level - 1]) }
        // Posting defers the runnable until after this pass, when the container has been laid out
        // and has real sizes.
        findViewById<ConstraintLayout>(R.id.progress_container).post(
            ProgressSlideInRunnable(this)
        )


        findViewById<ConstraintLayout>(R.id.clock).post(ClockSlideRunnable(this))

        lifecycleScope.launch(Dispatchers.Main) { carInAnim() }

        findViewById<LottieAnimationView>(R.id.gold_heap_first).apply {
            // A near-zero speed keeps the heap visually still but playing, so later speed changes
            // from volumeListener take effect without another playAnimation call.
            speed = 0.0000001f
            playAnimation()
        }
        findViewById<LottieAnimationView>(R.id.gold_heap_second).apply {
            // Copies the first heap's speed so both heaps start in step.
            speed = this@LanriRiaGameActivity.findViewById<LottieAnimationView>(R.id.gold_heap_first).speed
            playAnimation()
        }
        findViewById<LottieAnimationView>(R.id.tool_view).apply {
            val listener = ExcavateAnimListener(this@LanriRiaGameActivity)
            addAnimatorListener(listener)
            addAnimatorListener(AnimationEndListener(0, this@LanriRiaGameActivity))
        }
        // One shared counter is handed to both switch mask listeners, so the update listener and
        // the animator listener read and change the same count.
        val switchMaskRepeatCount = Ref.IntRef()
        switchMaskRepeatCount.element = 0
        findViewById<LottieAnimationView>(R.id.switch_mask).apply {
            val listener = ToolAnimationListener(this@LanriRiaGameActivity, switchMaskRepeatCount)
            addAnimatorUpdateListener(listener)
            val listener2 = SwitchMaskAnimListener(this@LanriRiaGameActivity, switchMaskRepeatCount)
            addAnimatorListener(listener2)
        }
        findViewById<LottieAnimationView>(R.id.big_excavator).apply {
            val listener = BigExcavatorRepeatListener(this@LanriRiaGameActivity)
            addAnimatorListener(listener)
            addAnimatorListener(AnimationEndListener(1, this@LanriRiaGameActivity))
        }
        findViewById<ConstraintLayout>(R.id.car).post(SwitchMaskPositioner(this))
    }

    override fun getVolumeListener(): (Double) -> Unit = volumeListener
    override fun getTimeListener(): (Int) -> Unit = remainingTimeListener

    override fun onDestroy() {
        super.onDestroy()
        // Both sound pools are released after the base teardown; the helpers cannot play after
        // this.
        lanriRiaSound.soundPool.release()
        attentionTipSound.soundPool.release()
    }

    // 结束训练时的逻辑
    override fun endTraining() {
        // The tool animation is stopped and rewound to frame 0 before the car leaves.
        findViewById<LottieAnimationView>(R.id.tool_view).pauseAnimation()
        findViewById<LottieAnimationView>(R.id.tool_view).frame = 0

        if (bigExcavatorStarted) {
            // The frame is set before pausing, so the excavator stays on that frame; this applies
            // only if it was ever started.
            findViewById<LottieAnimationView>(R.id.big_excavator).frame = 230
            findViewById<LottieAnimationView>(R.id.big_excavator).pauseAnimation()
        }
        findViewById<LottieAnimationView>(R.id.gear).pauseAnimation()
        // After a 100 ms delay, the car slides right by its left offset plus its width. For
        // example, left 100 and width 300 give a 400 px move over 2 seconds at constant speed.
        lifecycleScope.launch {
            delay(100)
            val carAnim =
                ObjectAnimator.ofFloat(
                    findViewById<ConstraintLayout>(R.id.car),
                    View.TRANSLATION_X,
                    0f,
                    1.0f * ((findViewById<ConstraintLayout>(R.id.car).left) +
                            findViewById<ConstraintLayout>(R.id.car).width),
                )

            carAnim.repeatCount = 0
            carAnim.duration = 2000
            carAnim.interpolator = LinearInterpolator()
            carAnim.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // The base endTraining runs only when the slide ends normally; the cancel
                        // callback does nothing.
                        super@LanriRiaGameActivity.endTraining()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                },
            )
            carAnim.start()
        }
    }

    override fun logTrainingPaused() {
        super.logTrainingPaused()
        findViewById<LottieAnimationView>(R.id.tool_view).pauseAnimation()
        // The excavator is paused whether or not it started, but resume below restarts it only if
        // it started, so a pause before the value reaches 75 never sets it running.
        findViewById<LottieAnimationView>(R.id.big_excavator).pauseAnimation()
    }

    override fun logTrainingResumed() {
        super.logTrainingResumed()
        findViewById<LottieAnimationView>(R.id.tool_view).resumeAnimation()
        if (bigExcavatorStarted) {
            findViewById<LottieAnimationView>(R.id.big_excavator).resumeAnimation()
        }
    }

    override val timeRemainingEnabled: Boolean = false

    companion object {
        /**
         * Stages 1 to 4 are each 15 units of attention time wide; stage 5 covers everything past
         * 60.
         */
        private const val STAGE_1_END_TIME = 15.0
        private const val STAGE_2_END_TIME = 30.0
        private const val STAGE_3_END_TIME = 45.0
        private const val STAGE_4_END_TIME = 60.0

        private fun stage1Speed(attentionTime: Double): Float {
            // Rises from 1/3 at time 0 to 1 at time 15; for example, 7.5 gives 2/3 * 0.5 + 1/3 ≈
            // 0.667.
            return (1f - 1 / 3f) * (attentionTime / STAGE_1_END_TIME).toFloat() + 1 / 3f
        }

        private fun stage2Speed(attentionTime: Double): Float {
            // Rises from 2/3 at time 15 to 2 at time 30, using the 15-unit stage width as its
            // divisor.
            return (2f - 2 / 3f) * ((attentionTime - STAGE_1_END_TIME) / STAGE_1_END_TIME).toFloat() + 2 / 3f
        }

        private fun stage3Speed(attentionTime: Double): Float {
            // Uses the same 1/3 to 1 ramp as stage 1, shifted to start at time 30.
            return (1f - 1 / 3f) * ((attentionTime - STAGE_2_END_TIME) / STAGE_1_END_TIME).toFloat() + 1 / 3f
        }

        private fun stage4Speed(attentionTime: Double): Float {
            return (1f - 1 / 3f) * ((attentionTime - STAGE_3_END_TIME) / STAGE_1_END_TIME).toFloat() + 1 / 3f
        }

        private fun stage5Speed(attentionTime: Double): Float {
            // Ramps from 5/8 at time 60 to 5 at time 100 and keeps growing past 100, since nothing
            // caps it.
            return (5f - 5 / 8f) * ((attentionTime - STAGE_4_END_TIME) / 40).toFloat() + 5 / 8f
        }

        // 改变工具机动画速度的逻辑
        @JvmStatic
        fun updateStage(activity: LanriRiaGameActivity, attentionTime: Double) {
            // apply lets this static method set the activity's private previousStage and
            // currentStage.
            activity.apply {
                previousStage = currentStage
                val speed: Float
                when {
                    attentionTime <= STAGE_1_END_TIME -> {
                        currentStage = 1
                        speed = stage1Speed(attentionTime)
                    }
                    attentionTime <= STAGE_2_END_TIME -> {
                        currentStage = 2
                        speed = stage2Speed(attentionTime)
                    }
                    attentionTime <= STAGE_3_END_TIME -> {
                        currentStage = 3
                        speed = stage3Speed(attentionTime)
                    }
                    attentionTime <= STAGE_4_END_TIME -> {
                        currentStage = 4
                        speed = stage4Speed(attentionTime)
                    }
                    else -> {
                        currentStage = 5
                        speed = stage5Speed(attentionTime)
                    }
                }

                // 根据进度改变机械动画的速度
                val fixSpeed = 40 / (20 / speed)
                findViewById<LottieAnimationView>(R.id.tool_view).speed = fixSpeed

                // 执行过渡动画
                if (previousStage != currentStage) {
                    findViewById<LottieAnimationView>(R.id.switch_mask).apply {
                        visibility = View.VISIBLE
                        playAnimation()
                    }
                } else {
                    if (isStarted()) {
                        findViewById<LottieAnimationView>(R.id.tool_view).playAnimation()
                    }
                }
            }
        }
    }
}
