/*
 * Lets a bubble float 2.8 s, stops it and notifies, then removes it 3 s later.
 */
package app.game.tree

import kotlinx.coroutines.delay

internal suspend fun fadeAndRemove(
    bubble: BubbleView,
    row: TreeRowLayout,
    onStopped: () -> Unit
) {
    delay(2800)
    bubble.stopFloating()
    onStopped()
    delay(3000)
    row.treeRoot.removeView(bubble)
}
