package unnamed

/** What SyncStateCoroutine runs on: a sync engine of two queues of pending steps. Nothing creates one yet. */
class SyncStateHolder(@JvmField val syncEngine: SyncEngine)

/** The primary queue (flushed by backup job 0) and the secondary one (drained by any other job). */
class SyncEngine {
    @JvmField val primaryQueue = SyncQueue()
    @JvmField val secondaryQueue = SyncQueue()
}

/** Pending sync steps, run in the order they were queued. */
class SyncQueue {
    @JvmField val pending = ArrayDeque<suspend () -> Unit>()

    /** Runs every queued step, the ones queued meanwhile too. */
    suspend fun drain() {
        while (true) {
            val step = synchronized(pending) { pending.removeFirstOrNull() } ?: return
            step()
        }
    }

    /** drain under the name the primary queue's caller uses. */
    suspend fun flush() = drain()
}
