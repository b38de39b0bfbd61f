package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Whether the owner has meetings to resume (0): true once the list holds one. */
class kv2(private val lists: ka1, private val index: Int) : ka1 {
    private val flow: Flow<Any?> = lists.map { (it as List<*>?)?.isNotEmpty() == true }

    override fun b(collector: la1, completion: aj0): Any? = HomeUi.runSuspend(completion) { flow.collect(collector) }
}
