/*
 * Drives the rocket's on-screen animation: a fire Lottie view whose frame segments follow the
 * speed mode, a wing Lottie view that unfolds and folds, a sonic-barrier image that fades in and
 * out, and a coroutine-driven shake of the whole view. Every timed step runs in the view's
 * MainScope, which onDetachedFromWindow cancels. launch() plays the takeoff and records SLOW in
 * speedMode. After that, each setState call compares the new mode with speedMode to pick a
 * one-shot fire segment, and that segment's end listener switches the fire to a looping one. While
 * the view is attached, headband focus readings flow into the mini focus ball.
 */
package tech.velvivan.focuscourse.training.game.rocket.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.dpToPx as dpToPxFloat
import app.util.subscribeWithLife as observeWithLifecycle
import app.navigation.NavigationManager
import tech.velvivan.focuscourse.training.R
import app.rocket.speed.SpeedMode
import app.group.diff.RocketBottomMarginUpdater
import app.group.diff.RocketGameFragment
import tech.velvivan.focuscourse.training.ui.widget.MiniFocusBall

/**
 * Because CoroutineScope is delegated to MainScope, every launch block here runs on the main
 * thread and may touch views directly.
 */
class RocketView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr), CoroutineScope by MainScope() {

    /**
     * Every use casts the listener to RocketGameFragment, so any other implementation makes those
     * casts throw ClassCastException.
     */
    interface Listener {
    }

    init {
        // The layout is inflated into this FrameLayout itself, so all later findViewById calls
        // search its inflated children.
        LayoutInflater.from(context).inflate(R.layout.training_layout_rocket, this)

        val wing = findViewById<LottieAnimationView>(R.id.wing)
        // The wing is capped at frame 15 from the start. wingExpand plays 0 to 15 and then loops
        // 15 to 19, and resetWing runs backward over 0 to 20.
        wing.setMaxFrame(15)
    }

    /**
     * Cancelling this job also cancels its vibrate child, whose completion handler puts the view
     * back at its rest translation.
     */
    private var shakeJob : Job? = null

    /**
     * Plays the launch sound and fire frames 0 to 44 once, then loops 45 to 50 through slowFire,
     * and schedules the planet move, rocket rise and game start in a coroutine.
     */
    fun launch() {
        listener?.let {
            val audioEngine = (it as RocketGameFragment).audioEngine
            audioEngine.sounds["ROCKET_LAUNCH_SOUND"]?.let { sound -> audioEngine.play(sound, false) }
        }


        // This is set directly rather than through setState, so the next setState call treats the
        // rocket as coming from SLOW.
        speedMode = SpeedMode.SLOW
        setRange(0, 44, false, false)

        val fire = findViewById<LottieAnimationView>(R.id.fire)

        // 重置起飛動畫
        fire.i()
        // Clearing old listeners first keeps an earlier segment's end callback from also firing
        // when this segment ends.
        fire.a(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                slowFire()
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {}
        })
        fire.h()

        // Inside this member, a call with a lambda resolves to CoroutineScope.launch, not to this
        // method. The shake starts at 480 ms and lasts 3000 ms, so the planet and rocket start
        // moving at 2480 ms with 1000 ms of shake still left.
        launch {
            delay(480)
            shake(3000)
            delay(2000)

            // If no listener is set by now, the block returns and the planet move, the rocket rise
            // and the game start are all skipped.
            val fragment = (listener ?: return@launch) as RocketGameFragment

            val imgPlanet = fragment.requireView().findViewById<ImageView>(R.id.img_planet)
            // Slides the planet down by its own height over 2000 ms. ViewPropertyAnimator starts
            // on its own, without an explicit start call.
            imgPlanet.animate().translationYBy(imgPlanet.height.toFloat())
                .duration = 2000

            val maxHeight = fragment.requireContext().resources.displayMetrics.heightPixels / 2f

            val rocketView = fragment.requireView().findViewById<FrameLayout>(R.id.view_rocket)

            // The end value is half the screen height minus half the rocket height. For example,
            // heightPixels 1920 gives maxHeight 960, and a rocket 200 px tall ends at 860.
            val rocketViewUpdater = ValueAnimator.ofFloat(0f, maxHeight - rocketView.height / 2f)
            val params = rocketView.layoutParams as FrameLayout.LayoutParams
            rocketViewUpdater.duration = 2000
            // RocketBottomMarginUpdater receives every animated value, together with the rocket's
            // layout params and the fragment.
            rocketViewUpdater.addUpdateListener(
                RocketBottomMarginUpdater(params, fragment)
            )
            rocketViewUpdater.start()

            val rocketGameSurfaceView =
                fragment.requireView().findViewById<RocketGameSurfaceView>(R.id.surfaceview_background)
            // The surface view and the view model are told the game started as soon as the rise
            // begins, not when it ends.
            rocketGameSurfaceView.onGameStarted()

            fragment.getRocketGameViewModel2().startGame()
        }
    }

    /**
     * This job holds the pending barrier hide that speed() schedules. It is cancelled by the next
     * speed() call or by stopRocket, so an old timer cannot hide a newer barrier early.
     */
    private var speedJob : Job? = null

    /** Stops the fire and whatever the speed mode still runs. */
    fun stopFireAnimation() {
        stopRocket()
        findViewById<LottieAnimationView>(R.id.fire).cancelAnimation()
    }

    /**
     * Cancelling both jobs ends the shake and drops any pending hide. hideSonicBarrier then fades
     * the barrier over 300 ms whether or not it was showing.
     */
    fun stopRocket() {

        shakeJob?.cancel()
        speedJob?.cancel()
        hideSonicBarrier()
    }


    /**
     * Shows the sonic barrier for 3000 ms with a 3000 ms shake, then fades it out, so the barrier
     * is gone about 3300 ms after the call.
     */
    fun speed() {
        listener?.let {
            val audioEngine = (it as RocketGameFragment).audioEngine
            audioEngine.sounds["ROCKET_SPEED_SOUND"]?.let { sound -> audioEngine.play(sound, false) }
        }

        speedJob?.cancel()
        shakeJob?.cancel()

        // A new alpha animation on the barrier cancels a running fade from hideSonicBarrier. A
        // cancelled ViewPropertyAnimator skips its end action, so the barrier is not set INVISIBLE
        // partway through fading in.
        findViewById<ImageView>(R.id.iv_sonic_barrier)
            .apply {
                visibility = View.VISIBLE
                alpha = 0f
            }
            .animate().alpha(1f)
            .apply {
                interpolator = LinearInterpolator()
                duration = 300
            }


        //音障震動
        shake(3000)

        speedJob = launch {
            delay(3000)
            hideSonicBarrier()
        }
    }

    /**
     * Unfolds the wing once over frames 0 to 15, then loops 15 to 19. An infinite loop reports no
     * end, so the switch to the loop happens once per call.
     */
    fun wingExpand() {
        listener?.let {
            val audioEngine = (it as RocketGameFragment).audioEngine
            audioEngine.sounds["ROCKET_WING_SOUND"]?.let { sound -> audioEngine.play(sound, false) }
        }

        // Because this runs in a coroutine, the wing settings take effect on a later main-thread
        // turn, after the calling setState branch has set up the fire.
        launch {
            val wing = findViewById<LottieAnimationView>(R.id.wing)
            wing.frame = 0
            wing.setMinFrame(0)
            wing.setMaxFrame(15)
            wing.repeatCount = 0
            wing.speed = 1f
            wing.i()
            wing.a(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    findViewById<LottieAnimationView>(R.id.wing)
                        .apply {
                            setMaxFrame(19)
                            setMinFrame(15)
                            repeatCount = LottieDrawable.INFINITE
                            h()
                        }
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {}
            })

            wing.h()

            findViewById<LottieAnimationView>(R.id.wing).h()
        }
    }

    /**
     * Set only through setListener and never cleared here. While it is null, sounds are skipped
     * and launch() stops before the planet moves.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The focus ball is updated only when the value changes. Because the field starts at 0.0, a
     * first reading of 0.0 changes nothing.
     */
    private var focusValue = 0.0
        set(value) {
            if (field != value) {
                field = value
                findViewById<MiniFocusBall>(R.id.mini_focus_ball).setValue(value)
            }
        }

    @SuppressLint("CheckResult")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a headband service no readings arrive. Both subscriptions cast context to
        // AppCompatActivity, so that cast throws in any other kind of host.
        NavigationManager.INSTANCE.headbandService?.let { headbandService ->
            headbandService.observeLowBattery().observeWithLifecycle(context as AppCompatActivity) { lowBattery ->
                if (!lowBattery) {
                    // A false low-battery reading resets focus to 0.0, while a true one leaves it
                    // unchanged.
                    focusValue = 0.0
                }
            }

            headbandService.attentionStream
                .observeWithLifecycle(context as AppCompatActivity) {
                    // 脱戴情况下专注度为零
                    val newValue = if (headbandService.isWearing()) it else 0.0
                    // isWearing is checked on each reading, so focus comes back with the next
                    // reading taken while the headband is worn.
                    focusValue = newValue
                }
        }
    }

    /**
     * Holds the last mode passed to setState, or SLOW after launch(). It starts at IDLE, which no
     * setState branch ever stores.
     */
    private var speedMode = SpeedMode.IDLE

    /**
     * Each branch plays a one-shot segment, then starts a loop when it ends. NORMAL to SPEED plays
     * 63 to 68, and SLOW to SPEED plays 80 down to 75; both then loop 69 to 74. SPEED to NORMAL
     * plays 63 to 68, and SLOW to NORMAL plays 51 to 56; both then loop 57 to 62. SPEED to SLOW
     * plays 75 to 80, and NORMAL to SLOW plays 56 down to 51; both then loop 45 to 50.
     */
    fun setState(state: SpeedMode) {
        when (state) {
            SpeedMode.SPEED -> {

                // Coming from IDLE or from SPEED, nothing plays, yet speedMode still becomes
                // SPEED. For example, IDLE then SPEED then NORMAL runs the SPEED-to-NORMAL branch
                // with no speed-up ever shown.
                when (speedMode) {
                    SpeedMode.NORMAL -> {

                        speed()
                        wingExpand()
                        setRange(63, 68, loop = false, reverse = false)
                        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.fire)
                        lottieAnimationView.i()
                        lottieAnimationView.a(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {}
                            override fun onAnimationEnd(animation: Animator?) {
                                reverseFire()
                            }

                            override fun onAnimationCancel(animation: Animator?) {}
                            override fun onAnimationStart(animation: Animator?) {}
                        })
                        lottieAnimationView.h()

                    }

                    SpeedMode.SLOW -> {

                        speed()
                        wingExpand()
                        // With reverse = true the fire starts at frame 80 with speed -1, so this
                        // pass runs 80 down to 75.
                        setRange(75, 80, loop = false, reverse = true)
                        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.fire)
                        lottieAnimationView.i()
                        lottieAnimationView.a(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {}
                            override fun onAnimationEnd(animation: Animator?) {
                                reverseFire()
                            }

                            override fun onAnimationCancel(animation: Animator?) {}
                            override fun onAnimationStart(animation: Animator?) {}
                        })
                        lottieAnimationView.h()
                    }

                    else -> {
                        // Nothing to do
                    }
                }
                speedMode = SpeedMode.SPEED
            }

            SpeedMode.NORMAL -> {
                when (speedMode) {
                    SpeedMode.SPEED -> {

                        // Stops the shake and the barrier timer and fades the barrier, and
                        // resetWing folds the wing.
                        stopRocket()
                        resetWing()
                        setRange(63, 68, loop = false, reverse = false)
                        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.fire)
                        lottieAnimationView.i()
                        lottieAnimationView.a(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {}
                            override fun onAnimationEnd(animation: Animator?) {
                                idleFire()
                            }

                            override fun onAnimationCancel(animation: Animator?) {}
                            override fun onAnimationStart(animation: Animator?) {}
                        })
                        lottieAnimationView.h()
                    }

                    SpeedMode.SLOW -> {

                        // Reusing speed() shows the barrier and the 3000 ms shake, but the wing
                        // stays folded because wingExpand is not called.
                        speed()
                        setRange(51, 56, loop = false, reverse = false)
                        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.fire)
                        lottieAnimationView.i()
                        lottieAnimationView.a(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {}
                            override fun onAnimationEnd(animation: Animator?) {
                                idleFire()
                            }

                            override fun onAnimationCancel(animation: Animator?) {}
                            override fun onAnimationStart(animation: Animator?) {}
                        })
                        lottieAnimationView.h()
                    }

                    else -> {
                        // Nothing to do
                    }
                }
                speedMode = SpeedMode.NORMAL
            }

            // IDLE is handled exactly like SLOW and is stored as SLOW.
            SpeedMode.SLOW, SpeedMode.IDLE -> {
                when (speedMode) {
                    SpeedMode.SPEED -> {

                        stopRocket()
                        resetWing()
                        setRange(75, 80, loop = false, reverse = false)
                        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.fire)
                        lottieAnimationView.i()
                        lottieAnimationView.a(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {}
                            override fun onAnimationEnd(animation: Animator?) {
                                slowFire()
                            }

                            override fun onAnimationCancel(animation: Animator?) {}
                            override fun onAnimationStart(animation: Animator?) {}
                        })
                        lottieAnimationView.h()
                    }

                    SpeedMode.NORMAL -> {

                        stopRocket()
                        // Same frames as SLOW to NORMAL, but reversed, so this pass runs 56 down
                        // to 51.
                        setRange(51, 56, loop = false, reverse = true)
                        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.fire)
                        lottieAnimationView.i()
                        lottieAnimationView.a(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {}
                            override fun onAnimationEnd(animation: Animator?) {
                                slowFire()
                            }

                            override fun onAnimationCancel(animation: Animator?) {}
                            override fun onAnimationStart(animation: Animator?) {}
                        })
                        lottieAnimationView.h()
                    }

                    else -> {
                        // Nothing to do
                    }
                }
                speedMode = SpeedMode.SLOW
            }
        }
    }

    /**
     * Loops frames 69 to 74 forward with infinite repeats, so no end callback follows. The loop
     * runs until another setRange and play replaces it, or until stopFireAnimation.
     */
    fun reverseFire() {
        setRange(69, 74, true, false)
        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.fire)
        lottieAnimationView.h()
    }

    /**
     * Sets the fire's segment, start frame, direction and repeat count, but does not start
     * playback; callers call h() afterwards. For example, setRange(75, 80, false, true) leaves
     * frame 80, speed -1 and repeatCount 0, giving one pass from 80 down to 75.
     */
    fun setRange(startFrame: Int, endFrame: Int, loop: Boolean, reverse: Boolean = false) {
        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.fire)
        lottieAnimationView.a(startFrame, endFrame)
        if (reverse) {
            lottieAnimationView.frame = endFrame
            lottieAnimationView.speed = -1f
        } else {
            lottieAnimationView.frame = startFrame
            lottieAnimationView.speed = 1f
        }
        lottieAnimationView.repeatCount =
            if (loop) LottieDrawable.INFINITE else 0 // 0 == no repeat
    }

    /**
     * Computed on the first shake rather than at construction.
     */
    private val shakeRange: Float by lazy {
        dpToPxFloat(1f)
    }

    /**
     * Every 100 ms the view jumps to one of three offsets, right, up or left by shakeRange, never
     * the same one twice in a row. A 3000 ms shake gives about 30 jumps.
     */
    fun shake(duration: Long) {
        shakeJob?.cancel()
        shakeJob = launch {
            // The rest position is the translation at the moment this coroutine starts, and each
            // step and the final reset return to it.
            val defaultXPosition = translationX
            val defaultYPosition = translationY

            val directions = arrayOf(
                    shakeRange to 0f,
                    0f to -shakeRange,
                    -shakeRange to 0f
            )
            var currentDirection = directions.random()

            val vibrateJob = launch {
                while (true) {
                    // 取得與上個方向不同的新方向
                    currentDirection = (directions subtract listOf(currentDirection)).random()

                    // 震動
                    translationX = defaultXPosition + currentDirection.first
                    translationY = defaultYPosition + currentDirection.second

                    // 停留
                    delay(100)

                    // 恢復原位
                    translationX = defaultXPosition
                    translationY = defaultYPosition
                }
            }
            // A shake cut short during its 100 ms hold still puts the rocket back at rest.
            vibrateJob.invokeOnCompletion {
                translationX = defaultXPosition
                translationY = defaultYPosition
            }

            // 持續指定時間後結束震動
            delay(duration)
            // cancelAndJoin waits until the loop has stopped and the completion handler has
            // restored rest, so shakeJob finishes only once the view is back in place.
            vibrateJob.cancelAndJoin()
        }
    }

    /**
     * Fades the barrier to alpha 0 over 300 ms and marks it INVISIBLE only if the fade runs to the
     * end.
     */
    fun hideSonicBarrier(){
        findViewById<ImageView>(R.id.iv_sonic_barrier)
            .apply {
                visibility = View.VISIBLE
            }
            .animate().alpha(0f)
            .apply {
                interpolator = LinearInterpolator()
                duration = 300
            }
            .withEndAction {
                findViewById<ImageView>(R.id.iv_sonic_barrier)
                    .apply {
                        visibility = View.INVISIBLE
                    }
            }
    }

    /**
     * This is the looping target after every transition into NORMAL: frames 57 to 62, repeated
     * without end.
     */
    fun idleFire() {
        setRange(57, 62, true, false)
        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.fire)
        lottieAnimationView.h()
    }

    /**
     * This is the looping target after launch() and after every transition into SLOW: frames 45 to
     * 50.
     */
    fun slowFire() {
        setRange(45, 50, true, false)
        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.fire)
        lottieAnimationView.h()
    }

    /**
     * Plays frames 20 down to 0 once. i() first drops wingExpand's end listener, so finishing this
     * pass does not restart the 15-to-19 loop.
     */
    fun resetWing() {
        findViewById<LottieAnimationView>(R.id.wing).apply {
            speed = -1f
            setMinFrame(0)
            setMaxFrame(20)
            repeatCount = 0
            i()
            h()
        }
    }

    /**
     * Cancels the scope's job and with it every shake, timer and launch coroutine. The scope stays
     * cancelled, so launch blocks started afterwards never run, even if the view is attached
     * again.
     */
    override fun onDetachedFromWindow() {
        cancel()
        super.onDetachedFromWindow()
    }
}

// Lottie 3.4's short member names as the view calls them.
private fun LottieAnimationView.i() = removeAllAnimatorListeners()
/**
 * i removes all animator listeners and h starts playback. The two a overloads either add one
 * listener or set the minimum and maximum frame together.
 */
private fun LottieAnimationView.h() = playAnimation()
private fun LottieAnimationView.a(listener: Animator.AnimatorListener) = addAnimatorListener(listener)
private fun LottieAnimationView.a(startFrame: Int, endFrame: Int) = setMinAndMaxFrame(startFrame, endFrame)
