// Stand-in for androidx.room.Transactor (Room's pooled connection) on the framework database: whether a transaction is open and the run of a block inside one, confined to the calling thread as Android's transactions are.
package unnamed

import kotlinx.coroutines.runBlocking

class InboxRepository(@JvmField val sqlDatabase: SqlDatabase) : InboxScope(sqlDatabase.delegate), SchemaOwner {
    /** The raw connection: this connection itself. */
    override val schema: c14 get() = this

    /** Room's inTransaction(): true while this thread is inside a transaction of the database. */
    fun isUnavailable(): Boolean = sqlDatabase.inTransaction()

    /** inTransaction() under the name the connection code uses. */
    fun isReady(): Boolean = sqlDatabase.inTransaction()

    /**
     * Runs block inside a transaction (nested in an open one), committed when it returns and
     * rolled back when it throws. The block runs on the calling thread to its end.
     */
    suspend fun <R> transaction(mode: TransactionMode, block: suspend (InboxScope) -> R): R = runBlocking {
        if (mode == TransactionMode.EXCLUSIVE) {
            sqlDatabase.beginTransaction()
        } else {
            sqlDatabase.beginTransactionNonExclusive()
        }
        try {
            val result = block(this@InboxRepository)
            sqlDatabase.setTransactionSuccessful()
            result
        } finally {
            sqlDatabase.endTransaction()
        }
    }

    /** transaction under the name the connection code uses. */
    suspend fun <R> runInTransaction(mode: TransactionMode, block: suspend (InboxScope) -> R): R = transaction(mode, block)
}
