/*
 * Collects one of several source flows into a shared event channel and closes that channel once a
 * shared countdown reaches zero; emitPayload passes a selector to the frame clock from the
 * coroutine context, then clears the updater and signals completion.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow

class FlowMergeCoroutine {

    // Collects one source; the last source to finish closes the shared channel.
    suspend fun mergeAll(si: Array<out Flow<Any?>>, offset: Int, counter: AtomicInteger, callback: EventChannel) {
        try {
            si[offset].collect(CallbackCollector(callback, offset))
        } finally {
            // Every source decrements in finally, so a failed or cancelled source still counts;
            // the counter must start at the number of sources.
            if (counter.decrementAndGet() == 0) {
                OffsetUtils.closeChannel(callback)
            }
        }
    }

    suspend fun emitPayload(offset: Int, payload: String?, updater: AsyncUpdater, onDone: CompletionCallback) {
        // A zero or negative offset or a null payload returns without touching the updater or
        // callback.
        if (offset <= 0 || payload == null) return

        FrameClocks.from(coroutineContext).withFrame(SortKeySelector(14))

        updater.update(null)

        onDone.onComplete()
    }
}
