// Written for the rebuild: the block that ClickDispatcher launches when the cartoon is tapped, which
// the repository lacks. It shows the evaluation-code dialog.
package tech.velvivan.focuscourse.evaluation.ui.activities

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EvaluationCodeDialogCoroutine(
    private val activity: StandaloneEvaluationEntryActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        StandaloneEvaluationEntryActivity.getEvaluationCodeDialog(activity).show()
        return Unit
    }
}
