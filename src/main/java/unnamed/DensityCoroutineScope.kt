/*
 * Wraps a suspended pointer-input handler so it can await events from its owner, answer density
 * queries through owner, and run awaits under a timeout. An await parks its continuation and
 * requested pass in resumeTarget and layoutDirection, and the event arrives when whatever holds
 * resumeTarget resumes it. When the handler body finishes, resumeWith removes this scope from
 * owner.lock before the result reaches continuation.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.unit.Density
import androidx.compose.ui.util.packFloats
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class DensityCoroutineScope(val owner: Delegate, val continuation: CancellableContinuation<Any?>) : Density by owner, Continuation<Any?> {
    var layoutDirection = PointerEventPass.Main
    var resumeTarget: CancellableContinuation<Any?>? = null

    override val context: CoroutineContext get() = EmptyCoroutineContext

    /**
     * Never resumes itself. The pass and continuation stay in the fields until resumeTarget is
     * resumed with a value.
     */
    suspend fun awaitLayoutDirection(direction: PointerEventPass): Any? = suspendCancellableCoroutine {
        layoutDirection = direction
        resumeTarget = it
    }

    /** awaitPointerEvent(pass): the next event of the pass (EventPass names the same passes). */
    suspend fun awaitSnapshot(pass: EventPass): TrackSnapshot = awaitLayoutDirection(PointerEventPass.valueOf(pass.name)) as TrackSnapshot

    /** waitForUpOrCancellation(pass): the lifted change once every pointer is up; null once the gesture is consumed. */
    suspend fun awaitTimer(pass: EventPass): Timer? = waitForUpOrCancellation(pass) { awaitSnapshot(it) }

    /**
     * Gives half the amount by which the minimum touch target exceeds the bounds on each axis,
     * clamped at zero. For example, a 48x48 target over 40x60 bounds gives (4, 0), packed into one
     * Long.
     */
    fun centerOffset(): Long {
        val minimumSize = with(owner) { requireLayoutNode(owner).viewConfiguration.minimumTouchTargetSize.toSize() }
        val size = owner.boundsSize
        return packFloats(
            maxOf(0.0f, minimumSize.width - size.width) / 2.0f,
            maxOf(0.0f, minimumSize.height - size.height) / 2.0f
        )
    }

    fun getViewConfig() = requireLayoutNode(owner).viewConfiguration

    suspend fun withTimeout(timeMillis: Long, block: suspend DensityCoroutineScope.() -> Any?): Any? {
        // A zero or negative timeout fails any pending await at once with the timeout exception,
        // and the block still runs.
        if (timeMillis <= 0L) {
            resumeTarget?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
        }
        val job = owner.coroutineScope.launch(block = TimeoutTask(timeMillis, this, null, 4))
        try {
            return block(this)
        } finally {
            // Cancels the launched timeout job whether block returns or throws.
            job.cancel(TimeoutCancellation)
        }
    }

    suspend fun withTimeoutOrNull(timeMillis: Long, block: suspend DensityCoroutineScope.() -> Any?): Any? {
        return try {
            withTimeout(timeMillis, block)
        } catch (e: PointerEventTimeoutCancellationException) {
            null
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        synchronized(owner.lock) {
            owner.lock.remove(this)
        }
        continuation.resumeWith(result)
    }
}
