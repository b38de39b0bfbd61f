package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the user's correction of one transcript segment of a finished meeting: the edited text
 * in [sourceText] and the edited translation in [translationText]. On success the edit dialog
 * ([editing]) closes; a failure is shown in [snackbar]. [busy] is true while it runs.
 */
class StartSessionBlock(
    private val segment: SegmentEntity,
    private val meetingId: Long,
    private val service: AiService,
    private val sourceText: ValueState<Any?>,
    private val translationText: ValueState<Any?>,
    private val editing: ValueState<Any?>?,
    private val snackbar: LoadCoordinator,
    private val context: Context,
    private val busy: ValueState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val source = (sourceText.value as String?)?.trim()
            val translation = (translationText.value as String?)?.trim()
            SegmentCorrectionHandler(
                service,
                meetingId,
                System.currentTimeMillis(),
                source?.takeUnless { it.isEmpty() || it == segment.sourceText },
                translation?.takeUnless { it.isEmpty() || it == segment.translationText },
                service.currentAccount().ifBlank { "user" },
                segment.id,
            ).invoke()
            editing?.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            snackbar.showMessage(meetingErrorMessage(context, e))
        } finally {
            busy.value = false
        }
    }
}
