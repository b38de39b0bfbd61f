// Stand-ins for kotlinx-coroutines internals that the code calls by their own names (internal in
// the served library): ChildCancelledException (flow/internal), withContextUndispatched
// (flow/internal/ChannelFlow) and threadContextElements (internal/ThreadContext).
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/** Cancels a child of a scoped flow (the collector of the previous value). */
class ChildCancelledException : CancellationException("Child of the scoped flow was cancelled") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}

/** The number of thread context elements in context (what a collector captures once to restore them per value). */
fun threadContextElements(context: CoroutineContext): Any =
    context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }

/**
 * Runs block(value) in newContext. withContext switches only what differs from the current
 * context, so the same dispatcher runs it in place.
 */
suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    @Suppress("UNUSED_PARAMETER") countOrElement: Any = threadContextElements(newContext),
    block: suspend (V) -> T,
): T = withContext(newContext) { block(value) }
