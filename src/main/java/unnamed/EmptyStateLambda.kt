package unnamed

import android.content.Context
import app.galdario.R
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The find and replace dialog's Replace (EmptyStateContent's button): writes the planned
 * replacement ([plan], a FindReplacePlan) into meeting [meetingId]'s transcript
 * (ApplyCorrectionsLambda), closes the dialog ([dialogOpen]) and offers Undo in the snackbar,
 * which puts the replaced segments' texts back (UndoCorrections). [applying] is true while the
 * replacement is written. A plan that no longer fits the transcript writes nothing and the
 * snackbar says the text changed.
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
        scope.launch {
            val owner = service.currentAccount()
            val before = service.store.findSegments(owner, meetingId).associateBy { it.id }
            val applied = try {
                ApplyCorrectionsLambda(service, meetingId, System.currentTimeMillis(), planned, UUID.randomUUID().toString()).invoke()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            } finally {
                applying.value = false
            }
            if (applied == null) {
                snackbar.showMessage(context.getString(R.string.preview_changed))
                return@launch
            }
            dialogOpen.value = false
            plan.value = null
            // What the undo puts back: each replaced segment's edited texts as they were before.
            val after = service.store.findSegments(owner, meetingId).associateBy { it.id }
            val entries = planned.matches.mapNotNull { match ->
                val was = before[match.segmentId] ?: return@mapNotNull null
                val now = after[match.segmentId] ?: return@mapNotNull null
                UndoEntry(
                    now.id, now.orderIndex, now.editedSourceText ?: now.sourceText, now.editedTranslationText ?: now.translationText,
                    was.editedSourceText, was.editedTranslationText, if (match.textHits > 0) 1 else 0, if (match.detailHits > 0) 1 else 0,
                )
            }
            val stamped = entries.firstOrNull()?.let { after[it.id] }
            val message = context.getString(R.string.find_replace_applied, applied as Int)
            if (stamped == null) {
                snackbar.showMessage(message)
                return@launch
            }
            val log = UndoLog(stamped.editedAtMs ?: 0L, stamped.editedBy ?: "", entries)
            if (snackbar.showSnackbar(message, context.getString(R.string.undo)) == LoadCoordinator.Result.ActionPerformed) {
                val undone = try {
                    UndoCorrections(service, meetingId, System.currentTimeMillis(), log, CompletedState.tagFor(UUID.randomUUID().toString())).run()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                snackbar.showMessage(context.getString(if (undone != null) R.string.find_replace_undone else R.string.undo_no_longer_available))
            }
        }
        return Unit
    }
}
