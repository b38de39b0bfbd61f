package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import java.util.TimerTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A timer task that runs [action] once when its timeout fires (cancelled when no longer needed).
 * The four-argument form is the timer job of a pointer-input withTimeout: it waits timeMillis, then
 * fails the scope's pending event wait with a timeout.
 */
class TimeoutTask private constructor(
    private val action: (() -> Unit)?,
    private val timeMillis: Long,
    private val waiter: DensityCoroutineScope?,
) : TimerTask(), suspend (CoroutineScope) -> Unit {

    constructor(action: () -> Unit) : this(action, 0L, null)

    constructor(timeMillis: Long, waiter: DensityCoroutineScope, continuation: Continuation<*>?, kind: Int) :
        this(null, timeMillis, waiter)

    override fun run() {
        action?.invoke()
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val scopeWaiter = waiter ?: return
        delay(timeMillis)
        // Only a wait still pending is failed; one that an event already resumed is left alone.
        val target = scopeWaiter.resumeTarget
        if (target != null && target.isActive) {
            scopeWaiter.resumeTarget = null
            target.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
        }
    }
}
