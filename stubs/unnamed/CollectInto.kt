// Stand-in for kotlinx.coroutines.flow.FlowKt.emitAll(FlowCollector, Flow) under the name the list producers call it by: hands on to kotlinx-coroutines.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits every value of flow into collector, until flow completes. */
@Suppress("UNCHECKED_CAST")
suspend fun collectInto(collector: FlowCollector<*>, flow: Flow<*>) {
    (collector as FlowCollector<Any?>).emitAll(flow as Flow<Any?>)
}
