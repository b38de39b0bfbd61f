// Stand-in for Room's DBUtil.performSuspending (run a block against the database off the main thread) under the
// name SyncFlow, for hand-written continuations: the block gets the database (in a transaction when asked), the
// database's observers are told of a write, and the result (or COROUTINE_SUSPENDED) is returned.
package unnamed

import android.database.sqlite.SQLiteDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

object SyncFlow {
    @JvmStatic
    fun runInDatabase(
        continuation: Continuation<Any?>,
        block: Function1<SQLiteDatabase, Any?>,
        database: DatabaseScope,
        readOnly: Boolean,
        inTransaction: Boolean,
    ): Any? {
        val body: suspend () -> Any? = {
            withContext(database.queryContext) {
                val db = database.openHelper().writableDatabase().delegate
                val result = if (inTransaction) {
                    db.beginTransaction()
                    try {
                        block.invoke(db).also { db.setTransactionSuccessful() }
                    } finally {
                        db.endTransaction()
                    }
                } else {
                    block.invoke(db)
                }
                if (!readOnly) database.invalidationTracker().refreshAsync()
                result
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
