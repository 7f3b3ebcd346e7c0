/*
 * Counts taps on the headband screen and opens the network selection screen on the fifth. The
 * count lives in the activity's pairingStep field, which each run increments and then clears after
 * 500 ms.
 */
package app.headband.coroutine

import android.content.Intent
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tech.velvivan.focuscourse.headband.ui.activities.ChooseNetworkActivity
import tech.velvivan.focuscourse.headband.ui.activities.MyHeadbandActivity

class EasterEggCounterCoroutine(private val activity: MyHeadbandActivity) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Five taps within the reset window open the network selection screen.
        activity.pairingStep += 1
        // Only an exact count of 5 starts the activity, so later taps that push the count to 6 or
        // more open nothing.
        if (activity.pairingStep == 5) {
            val extras = emptyArray<Pair<String, Any?>>()
            val intent = Intent(activity, ChooseNetworkActivity::class.java)
            if (extras.isNotEmpty()) {
                intent.putExtras(bundleOf(*extras))
            }
            activity.startActivity(intent)
        }
        delay(500L)
        // Each run clears the counter 500 ms after its own increment, so when runs overlap, the
        // earliest reset clears the count for all of them; five taps must land within 500 ms of
        // the first.
        activity.pairingStep = 0
    }

}
