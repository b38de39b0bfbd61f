// Stand-in for androidx.room.RoomDatabaseKt's compatTransactionCoroutineExecute (withTransaction on the framework open helper): runs a suspending block in one transaction on the writable database, syncing the tracker's triggers before and telling the written tables' observers after.
package unnamed

import kotlinx.coroutines.withContext

object TransactionCompat {
    @JvmStatic
    suspend fun compatTransactionCoroutineExecute(database: DatabaseScope, block: suspend () -> Any?): Any? =
        withContext(database.transactionContext) {
            database.assertNotMainThread()
            val db = database.openHelper().writableDatabase()
            val outermost = !db.inTransaction()
            if (outermost) {
                database.invalidationTracker().sync()
            }
            val result = InboxRepository(db).transaction(TransactionMode.IMMEDIATE) { block() }
            if (outermost) {
                database.invalidationTracker().refreshAsync()
            }
            result
        }
}
