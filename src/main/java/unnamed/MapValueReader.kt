/*
 * Forwards, for each map received, the entry stored under key to downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MapValueReader(
    private val downstream: FlowCollector<Any?>,
    private val key: Long
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit((value as Map<*, *>)[key])
    }
}
