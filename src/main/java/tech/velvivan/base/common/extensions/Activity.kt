package tech.velvivan.base.common.extensions

import androidx.activity.ComponentActivity

/**
 * Runs onShow when the soft keyboard opens and onHide when it closes, watched from each resume to
 * the next pause.
 */
fun ComponentActivity.observerKeyboard(onShow: () -> Unit, onHide: () -> Unit) {
    lifecycle.addObserver(`ActivityKt$observerKeyboard$1`(this, onShow, onHide))
}
