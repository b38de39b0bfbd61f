/*
 * Suspend block with two modes. Kind 0, from the three-argument constructor, passes sendDataPort
 * and payload to the owner's source function. Kind 1, from the two-argument constructor, collects
 * the owner's collector flow into sendDataPort through a TransferCollector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class TransferCoroutine private constructor(
    private val kind: Int,
    private val owner: SuspendingEmitter,
    private val sendDataPort: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val payload: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        owner: SuspendingEmitter,
        sendDataPort: kotlinx.coroutines.flow.FlowCollector<Any?>,
        payload: Any?,
    ) : this(0, owner, sendDataPort, payload)

    constructor(
        owner: SuspendingEmitter,
        sendDataPort: kotlinx.coroutines.flow.FlowCollector<Any?>,
    ) : this(1, owner, sendDataPort, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val source = this.owner.source
                (source as suspend (Any?, Any?) -> Unit)(this.sendDataPort, this.payload)
            }
            else -> {
                // Each run creates a fresh ValueHolder, which is shared with the TransferCollector
                // together with the scope.
                val ref = ValueHolder()
                val flow = this.owner.collector
                flow.collect(TransferCollector(ref, scope, this.owner, this.sendDataPort, 0))
            }
        }
    }
}
