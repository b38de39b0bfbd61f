package unnamed

import android.content.Context
import java.net.SocketTimeoutException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the meeting's chat again: the assistant answers the last question once more (its answer
 * streams into the chat turn). While it runs [loading] is true; a failure leaves its message in
 * [errorMessage], and a timeout keeps the question in [timedOutQuestion] so it can be sent again.
 */
class AskAssistantBlock(
    private val context: Context,
    private val question: String,
    private val assistant: MeetingAssistant,
    private val meetingId: Long,
    private val language: String?,
    private val retrying: ValueState<Any?>?,
    private val errorMessage: ValueState<Any?>,
    private val timedOutQuestion: ValueState<Any?>,
    private val loading: ValueState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        retrying?.value = true
        val failure = try {
            assistant.retryAnswer(meetingId, language)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }
        errorMessage.value = failure?.let { meetingErrorMessage(context, it) }
        timedOutQuestion.value = if (failure is SocketTimeoutException) question else null
        loading.value = false
        retrying?.value = false
    }
}
