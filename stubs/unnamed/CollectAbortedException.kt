// Stand-in for kotlinx-coroutines' AbortFlowException (flow/internal) under the name CollectAbortedException: thrown by a collector to end collection early (takeWhile, first), with the collector that threw it as owner.
package unnamed

import java.util.concurrent.CancellationException

class CollectAbortedException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
