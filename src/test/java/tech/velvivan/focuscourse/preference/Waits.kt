package tech.velvivan.focuscourse.preference

import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until the condition holds (the app's HTTP calls answer on other threads). */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
