package unnamed

import android.content.Context
import kotlinx.coroutines.launch

/**
 * The find and replace dialog's Replace (EmptyStateContent's button): runs PreviewReplaceJob
 * kind 1, which writes the planned replacement ([plan], a FindReplacePlan) into meeting
 * [meetingId]'s transcript, closes the dialog ([dialogOpen]) and offers Undo in the snackbar.
 * [applying] is true while the replacement is written. A plan that no longer fits the transcript
 * writes nothing, clears the plan and the snackbar says the text changed.
 */
class EmptyStateLambda(
    private val meetingId: Long,
    private val scope: CoroutineScopeHolder,
    private val service: AiService,
    private val plan: ValueState<Any?>,
    private val applying: ValueState<Any?>,
    private val dialogOpen: ValueState<Any?>,
    private val snackbar: LoadCoordinator,
    private val context: Context,
) : Clock2 {
    override fun invoke(): Any? {
        val planned = plan.value as FindReplacePlan? ?: return Unit
        applying.value = true
        val job = PreviewReplaceJob(service, meetingId, planned, snackbar, context, dialogOpen, applying, plan)
        scope.launch { job(this) }
        return Unit
    }
}
