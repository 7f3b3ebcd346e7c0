package tech.velvivan.focuscourse.training.game.newrace

import android.content.Context
import android.util.AttributeSet
import app.race.game.CarLevel
import app.race.game.NewRacingCarInitializer
import app.race.game.RaceSoundManager
import app.util.loadLottieResource
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import org.koin.core.context.GlobalContext

/**
 * The player's car of the coin race (missing from the sources; written with what its callers use):
 * a Lottie car whose look is one of the seven CarLevels, chosen by attention in bands of 15. A
 * level change goes through NewRacingCarInitializer: the old strategy exits, then the new one plays.
 * Levels 4 and 5 and up announce themselves with RaceSoundManager's level sounds.
 */
class NewRacingCarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LottieAnimationView(context, attrs) {

    /** One level's animation on this view. */
    class Strategy(private val view: NewRacingCarView, val level: CarLevel) {
        fun play() {
            view.loadLottieResource(level.imagePath, level.jsonPath) {
                view.setComposition(it)
                view.repeatCount = LottieDrawable.INFINITE
                if (view.running) view.playAnimation()
            }
        }

        fun exit(then: () -> Unit) {
            view.pauseAnimation()
            then()
        }
    }

    @JvmField
    var strategy: Strategy? = null
    private var running = false
    private val sounds: RaceSoundManager = GlobalContext.get().koin.get(RaceSoundManager::class, null, null)

    val level: CarLevel?
        get() = strategy?.level

    init {
        NewRacingCarInitializer(this, CarLevel.ONE).invoke()
    }

    fun setAttention(attention: Float) {
        val next = CarLevel.values()[(attention / 15).toInt().coerceIn(0, 6)]
        if (next == level) return
        when (next) {
            CarLevel.FOUR -> sounds.sounds["LEVEL_FOUR_SOUND"]
            CarLevel.FIVE -> sounds.sounds["LEVEL_FIVE_SOUND"]
            else -> null
        }?.let { sounds.play(it, false) }
        NewRacingCarInitializer(this, next).invoke()
    }

    fun start() {
        running = true
        playAnimation()
    }

    fun stop() {
        running = false
        pauseAnimation()
    }

    fun releaseSound() {
        sounds.soundPool.release()
    }

    companion object {
        @JvmStatic
        fun createStrategyFor(view: NewRacingCarView, level: CarLevel) = Strategy(view, level)

        @JvmStatic
        fun getStrategy(view: NewRacingCarView): Strategy = view.strategy!!
    }
}
