// Stand-in for kotlinx.coroutines.flow.StateFlow under its obfuscated name StateStream: ObservableValue (the real interface) under this name, with collectAll (Flow.collect) as a suspend function, which Java cannot declare.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface StateStream : ObservableValue {

    companion object {
        /** Flow.collect: hands every value of [flow] on to [collector]. */
        @Suppress("UNCHECKED_CAST")
        suspend fun collectAll(flow: Flow<*>, collector: FlowCollector<*>) {
            (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>)
        }
    }
}
