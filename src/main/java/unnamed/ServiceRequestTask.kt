package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * A voice-panel request (ASK, FOLLOW_UP) as a launch block: the running app's meeting assistant
 * is asked [prompt] about meeting [meetingId] (its answer lands in the meeting's chat); a failure
 * shows its message in [snackbar].
 */
class ServiceRequestTask(
    private val service: AiService,
    private val meetingId: Long,
    @Suppress("UNUSED_PARAMETER") question: String,
    private val prompt: String,
    private val snackbar: LoadCoordinator,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = try {
            MeetingServices.assistant(service.context.applicationContext as GaldaRioApp).askQuestion(meetingId, prompt, null)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }
        if (failure != null) snackbar.showSnackbar(meetingErrorMessage(context, failure))
    }
}
