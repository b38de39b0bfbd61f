/*
 * Runs one chat request for a meeting as a suspend block, either asking a question or retrying the
 * last answer, and then mirrors the outcome into three ValueState holders. A failure becomes a
 * display message via AppHelpers, and a socket timeout also stores the question in
 * timedOutQuestion. loading is cleared both after cancellation and after success or failure.
 */
package unnamed

import android.content.Context
import java.net.SocketTimeoutException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class MeetingLoader(private val context: Context, private val question: String, 
                    private val retry: Boolean, private val assistant: MeetingAssistant, 
                    private val meetingId: Long, private val tag: String, 
                    private val errorMessage: ValueState<String?>, 
                    private val timedOutQuestion: ValueState<String?>, 
                    private val loading: ValueState<Boolean>) : suspend (CoroutineScope) -> Unit {
    /** The launch block form (VoiceActionLambda): the same arguments and the block's continuation, none given. */
    constructor(context: Context, question: String, retry: Boolean, assistant: MeetingAssistant, meetingId: Long, tag: String,
                errorMessage: ValueState<String?>, timedOutQuestion: ValueState<String?>, loading: ValueState<Boolean>,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(context, question, retry, assistant, meetingId, tag, errorMessage, timedOutQuestion, loading)

    /**
     * Lets the loader be passed directly as a coroutine launch block; the scope argument is
     * ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Any failure is caught here; cancellation ends loading and is passed on, otherwise the
        // state updates below run and loading ends.
        val failure = runCatching { 
            // retryAnswer uses only meetingId and tag, but question is still recorded below if the
            // retry times out.
            if (retry) assistant.retryAnswer(meetingId, tag) else assistant.askQuestion(meetingId, question, tag) 
        }.exceptionOrNull()
        if (failure is CancellationException) {
            loading.value = false
            // Cancellation is rethrown so the coroutine ends as cancelled, and the error and
            // timeout state updates are skipped.
            throw failure
        }
        val msg = failure?.let { AppHelpers.getErrorMessageFor(it, context, SessionKind.Chat) }
        // On success, msg is null, so an earlier error message is cleared.
        errorMessage.value = msg
        timedOutQuestion.value = if (failure is SocketTimeoutException) question else null
        loading.value = false
    }
}
