// Written for the rebuild: the block that ScopedClickSpan launches when the title is tapped, which
// the repository lacks. It opens the headband screen through the entry's openHeadbandMain.
package evaluation.ui.entry

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tech.velvivan.focuscourse.evaluation.ui.activities.StandaloneEvaluationEntryActivity

class HeadbandConfigCoroutine(
    private val activity: StandaloneEvaluationEntryActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        activity.openHeadbandMain()
        return Unit
    }
}
