// Stand-in for the StateFlow a kotlinx.coroutines ReadonlyStateFlow wraps (ConfigHolder2.source), with collect in the form a
// hand-written coroutine body calls it: the continuation passed in.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class CollectSource(@JvmField val flow: StateFlow<Any?>) {
    /** flow.collect(collector), resuming completion (a state flow never completes). */
    @Suppress("UNCHECKED_CAST")
    fun collect(collector: FlowCollector<Any?>, completion: Continuation<*>): Any? =
        (suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Nothing>)
}
