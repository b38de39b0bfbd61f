// Stand-in for the per-flow collector of kotlinx.coroutines' combine internals (combineInternal) under the name CallbackCollector:
// sends each value of the flow at index into the shared channel as IndexedValue(index, value).
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CallbackCollector(private val channel: EventChannel, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
    }
}
