/*
 * A Flow that, when collected, feeds the upstream emitter through a MappingCollector wrapping the
 * downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    private val upstream: SuspendingEmitter,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Mode 0 selects variant 4; any other mode, including negatives, selects 5.
        when (mode) {
            0 -> upstream.collect(MappingCollector(collector, 4))
            else -> upstream.collect(MappingCollector(collector, 5))
        }
    }
}
