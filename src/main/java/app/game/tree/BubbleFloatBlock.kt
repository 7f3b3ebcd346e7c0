package app.game.tree

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The bubble's float (the block TreeSetupAction launched, absent from the repository): it pops and
 * leaves the scene after fadeAndRemove's time.
 */
internal fun launchBubbleFloat(scope: LifecycleCoroutineScope, bubble: BubbleView, row: TreeRowLayout, onBurst: () -> Unit): Job =
    scope.launch { fadeAndRemove(bubble, row, onBurst) }
