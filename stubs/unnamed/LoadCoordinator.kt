// Stand-in for androidx.compose.material3.SnackbarHostState under the name its callers use: shows one message at a time; showSnackbar suspends until the message is dismissed, its action is performed or its time is up.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

open class LoadCoordinator : SnackbarQueue {
    /** SnackbarResult. */
    enum class Result { Dismissed, ActionPerformed }

    /** SnackbarData: the message shown, its action label, and how it ends. */
    class Message internal constructor(
        val message: String,
        val actionLabel: String?,
        private val continuation: CancellableContinuation<Result>,
    ) {
        fun dismiss() {
            if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(Result.Dismissed))
        }

        fun performAction() {
            if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(Result.ActionPerformed))
        }

        override fun toString(): String = "Snackbar(" + message + (if (actionLabel != null) ", action=$actionLabel" else "") + ")"
    }

    private val mutex = Mutex()
    private val current = ComposeHelpers.mutableStateOf(null, StatePolicies.DEFAULT)

    /** SnackbarHostState.currentSnackbarData: the message shown now (null when none); reading it in composition recomposes on change. */
    val currentMessage: Message?
        get() = current.value as Message?

    /**
     * showSnackbar(message, actionLabel): waits for the messages shown before, then shows this one until it is dismissed,
     * its action is performed, or its time is up (4 s, 10 s with an action).
     */
    suspend fun showSnackbar(message: String, actionLabel: String? = null): Result = mutex.withLock {
        try {
            withTimeoutOrNull(if (actionLabel == null) 4_000L else 10_000L) {
                suspendCancellableCoroutine<Result> { continuation -> current.value = Message(message, actionLabel, continuation) }
            } ?: Result.Dismissed
        } finally {
            current.value = null
        }
    }

    /** showSnackbar(message) under the name some callers use. */
    suspend fun showMessage(message: String): Result = showSnackbar(message, null)

    /** showSnackbar(message) under the name other callers use. */
    suspend fun fetch(message: String): Result = showSnackbar(message, null)

    companion object {
        /** showSnackbar$default(state, message, actionLabel, continuation, mask): bit 1 leaves the action label to its default (none). */
        @JvmStatic
        fun fetch(state: LoadCoordinator, message: String, actionLabel: String?, continuation: Continuation<Any?>, mask: Int): Any? {
            val label = if (mask and 2 != 0) null else actionLabel
            return (suspend { state.showSnackbar(message, label) }).startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
