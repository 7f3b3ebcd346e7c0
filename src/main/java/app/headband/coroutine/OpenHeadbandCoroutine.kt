/*
 * After a one-second pause, moves from the headband connection activity to the headband screen.
 * The invoke override ignores its scope and runs invokeSuspend, which holds the whole sequence.
 */
package app.headband.coroutine

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tech.velvivan.focuscourse.headband.ui.activities.HeadbandConnectActivity
import tech.velvivan.focuscourse.headband.ui.activities.MyHeadbandActivity

class OpenHeadbandCoroutine(private val listener: HeadbandConnectActivity) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // The delay is cancellable, so if the calling scope is cancelled within this second, no
        // activity starts.
        delay(1000L)
        val context: Context = listener
        // No extras are passed to the started activity.
        val extras = emptyArray<Pair<String, Any?>>()
        val intent = Intent(context, MyHeadbandActivity::class.java)
        if (extras.isNotEmpty()) {
            intent.putExtras(bundleOf(*extras))
        }
        // The connection activity is the starting context, so the new screen opens without a
        // new-task flag.
        context.startActivity(intent)
    }

}
