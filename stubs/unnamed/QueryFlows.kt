// Stand-in for androidx.room.coroutines.FlowUtil.createFlow (Room's observable query): a flow that runs a query block on the database and runs it again after each write to the tables it names, through the invalidation tracker.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext

object QueryFlows {
    /**
     * The results of block (given a connection) on database: one at once and one after each write
     * to any of tables, reads coalesced while one runs. The observer is removed when collection ends.
     */
    @JvmStatic
    fun <T> observe(database: DatabaseScope, tables: Array<String>, block: Function1<Any?, Any?>): Flow<T> = channelFlow {
        val changed = Channel<Unit>(Channel.CONFLATED)
        changed.trySend(Unit)
        val observer = TransactionCallbacks.Observer { changed.trySend(Unit) }
        val tracker = database.invalidationTracker()
        withContext(database.queryContext) { tracker.addObserver(tables, observer) }
        try {
            for (signal in changed) {
                @Suppress("UNCHECKED_CAST")
                val value = withContext(database.queryContext) { database.perform(true, false, block) } as T
                send(value)
            }
        } finally {
            tracker.removeObserver(observer)
        }
    }
}
