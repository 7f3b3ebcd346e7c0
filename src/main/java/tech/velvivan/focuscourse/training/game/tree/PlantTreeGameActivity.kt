package tech.velvivan.focuscourse.training.game.tree

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import app.di2.ViewIds
import app.game.tree.CarLevelStartAction
import app.game.tree.FractionTriggerListener
import app.game.tree.NextLevelAction
import app.game.tree.PlantTreeLayer
import app.game.tree.PlantTreeViewModel
import app.game.tree.ResetRunnable
import app.game.tree.SunDrawable
import app.game.tree.SunRiseLambda
import app.game.tree.SunRiseOwner
import app.game.tree.TreeConfig
import app.game.tree.TreeLoadAction
import app.game.tree.TreeRowLayout
import app.game.tree.TreeSoundManager
import app.game.tree.WateringCarUpdater
import app.training.base2.BaseGameActivity
import app.util.playOnce
import app.util.screenWidth
import com.alibaba.android.arouter.facade.annotation.Route
import e.a.b.a.evaluation.game.GameLevel
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.velvivan.focuscourse.training.R
import unnamed.WateringAction

/**
 * The plant-tree game (absent from the repository; written from the calls of app/game/tree): the
 * watering car drives from tree to tree, waters each at the level of the attention while it grows,
 * and rewards float up over the growing tree as bubbles. The game ends after the last tree or by
 * its timer.
 */
@Route(path = "/training/plant_tree_game")
class PlantTreeGameActivity : BaseGameActivity() {
    private val treeSound: TreeSoundManager by inject()
    private val viewModel: PlantTreeViewModel by viewModel()
    private lateinit var config: TreeConfig
    private lateinit var treeContainer: TreeRowLayout
    private lateinit var flowerLayer: PlantTreeLayer
    private val sunDrawable by lazy { SunDrawable(this) }
    private val car get() = findViewById<WateringCarView>(ViewIds.watering_car)
    private var currentIndex = 0
    @JvmField var isCarMoving = false
    @JvmField var carAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.training_activity_plant_tree_game)
        config = TreeConfig(((intent.getSerializableExtra("EXTRA_GAME_LEVEL") as GameLevel?)?.ordinal ?: 0) + 1)
        val treeRoot = findViewById<ConstraintLayout>(ViewIds.tree_root)
        treeRoot.setBackgroundResource((config.bgTreeList.value as List<*>)[0] as Int)
        findViewById<ImageView>(ViewIds.image_sky).setImageResource((config.bgSkyList.value as List<*>)[0] as Int)
        treeContainer = TreeRowLayout(treeRoot, config).also { it.trees }
        flowerLayer = PlantTreeLayer(treeRoot, config).also { it.flowers }
        car.bringToFront()
        findViewById<ImageView>(ViewIds.sun).setImageDrawable(sunDrawable)
        @Suppress("UNCHECKED_CAST")
        car.playWateringEnterSound = WateringAction(0, this) as () -> Unit
        @Suppress("UNCHECKED_CAST")
        car.playWateringExitSound = WateringAction(1, this) as () -> Unit
        startGame(true)
    }

    override fun getVolumeListener(): (Double) -> Unit = { attention ->
        car.updateAttention(attention.toFloat())
        viewModel.progress.value = attention
        // The growing tree takes between the level's longest and shortest time, by attention.
        val longest = config.treeMaxDuration.value as Float
        val duration = longest - (longest - config.getTreeMinDuration()) * attention.toFloat().coerceIn(0f, 100f) / 100f
        treeContainer.trees[currentIndex].speed = GROWTH_MILLIS / duration
    }

    override fun startTraining() {
        super.startTraining()
        sunDrawable.start()
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 2000
            addUpdateListener { findViewById<View>(ViewIds.sun).translationY = it.animatedValue as Float * 300 }
            addUpdateListener(FractionTriggerListener(Ref.BooleanRef(), SunRiseLambda(SunRiseOwner(this@PlantTreeGameActivity))))
            start()
        }
        flowerLayer.growFlowerAt(0)
        moveTo(0)
    }

    override fun endTraining() {
        carAnimator?.cancel()
        car.stopWatering()
        sunDrawable.stop()
        super.endTraining()
    }

    /** Drives the car to the tree at index; it waters that tree when it gets there. */
    fun moveTo(index: Int) {
        currentIndex = index
        isCarMoving = true
        car.stopWatering()
        val tree = treeContainer.trees[index]
        val duration = 2000L
        carAnimator = ValueAnimator.ofFloat(car.x, tree.x + (tree.width - car.width) / 2f).apply {
            this.duration = duration
            addUpdateListener { car.x = it.animatedValue as Float }
            addUpdateListener(WateringCarUpdater(this@PlantTreeGameActivity, duration))
            doOnEnd { ResetRunnable(this@PlantTreeGameActivity, 0).run() }
            start()
        }
    }

    /** Waters and grows the tree the car stands at; when it is grown, the car moves on. */
    private fun growTree() {
        if (!isStarted) return
        car.startWatering()
        val tree = treeContainer.trees[currentIndex]
        treeContainer.leftTreeView = tree
        tree.playOnce(treeContainer.firstFrames[0], treeContainer.firstFrames[1],
            CarLevelStartAction(treeContainer, currentIndex, NextLevelAction(this, currentIndex)) as () -> Unit)
        TreeLoadAction(this, currentIndex).invoke()
    }

    fun finishGame() = onTimerFinished()

    fun scrollTo(x: Float) = findViewById<View>(ViewIds.tree_root).scrollTo(x.toInt(), 0)

    companion object {
        /** The growing segment's length at the Lottie's 30 frames a second. */
        private const val GROWTH_MILLIS = 76 * 1000f / 30

        @JvmStatic fun getTreeSoundOf(activity: PlantTreeGameActivity) = activity.treeSound
        @JvmStatic fun getTreeContainerOf(activity: PlantTreeGameActivity) = activity.treeContainer
        @JvmStatic fun getViewModelOf(activity: PlantTreeGameActivity) = activity.viewModel
        @JvmStatic fun getScrollThresholdX(activity: PlantTreeGameActivity) = activity.screenWidth() / 3f
        @JvmStatic fun plantFlower(activity: PlantTreeGameActivity) = activity.growTree()
    }
}
