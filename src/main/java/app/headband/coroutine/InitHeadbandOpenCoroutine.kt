/*
 * Waits one second, then opens the headband screen from the headband initialisation activity. It
 * runs as a coroutine body whose scope argument is ignored.
 */
package app.headband.coroutine

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tech.velvivan.focuscourse.headband.ui.activities.InitHeadBandActivity
import tech.velvivan.focuscourse.headband.ui.activities.MyHeadbandActivity

class InitHeadbandOpenCoroutine(private val listener: InitHeadBandActivity) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // The delay suspends without blocking, and cancelling the caller's scope during this
        // second skips the start.
        delay(1000)
        val context: Context = listener
        // No extras are passed to the started activity.
        val extras = emptyArray<Pair<String, Any?>>()
        val intent = Intent(context, MyHeadbandActivity::class.java)
        if (extras.isNotEmpty()) {
            intent.putExtras(bundleOf(*extras))
        }
        // The activity is the Context here, so no new-task flag is needed, as it would be for a
        // non-activity context.
        context.startActivity(intent)
    }

}
