package app.training.base2

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DismissListener constructor(
    private val activity: TrainingBaseActivity
) : DialogInterface.OnDismissListener {

    /**
     * Notifies 2 s after dismissal. The delay runs in the activity's lifecycleScope, so it is
     * dropped if the activity is destroyed first.
     */
    override fun onDismiss(di: DialogInterface?) {
        activity.lifecycleScope.launch {
            delay(2000)
            TrainingBaseActivity.checkHeadbandConnection(activity)
        }
    }
}
