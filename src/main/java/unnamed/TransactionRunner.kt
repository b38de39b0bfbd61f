/*
 * Runs a block either directly on the repository's schema or inside a transaction, using DEFERRED
 * mode for reads and IMMEDIATE mode for writes.
 */
package unnamed

class TransactionRunner(
    private val transactional: Boolean,
    private val readOnly: Boolean,
    private val owner: DatabaseScope,
    private val block: Function1<Any?, Any?>
) {
    suspend fun run(r: InboxRepository): Any? {
        if (!transactional) return block((r as SchemaOwner).schema)
        
        val m = if (readOnly) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE
        
        // A write waits for the owner's callbacks to report ready; afterwards, a repository that
        // is still not ready triggers the finisher.
        if (!readOnly && !r.isReady()) {
            val t = owner.transactionCallbacks()
            t.awaitReady()
        }
        
        val result = r.runInTransaction(m, TransactionBlock(null, block))
        
        if (readOnly) return result
        
        if (!r.isReady()) {
            val t = owner.transactionCallbacks()
            t.finisher.finish(t.target, t.payload)
        }
        
        return result
    }
}
