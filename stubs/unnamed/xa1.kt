// Stand-in for kotlinx.coroutines.flow.FlowKt.flatMapLatest under an R8 name: the real operator, handed back as a ka1.
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

object xa1 {
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun a(flow: Flow<Any?>, transform: kotlin.jvm.functions.Function2<Any?, Any?, Any?>): ka1 {
        @Suppress("UNCHECKED_CAST")
        val block = transform as suspend (Any?) -> Flow<Any?>
        val mapped = flow.flatMapLatest(block)
        return object : ka1 {
            override fun b(collector: la1, completion: aj0): Any? = HomeUi.runSuspend(completion) { mapped.collect(collector) }
        }
    }
}
