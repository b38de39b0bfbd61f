package unnamed

import java.util.concurrent.CancellationException

suspend fun runChannelSync(
    scope: CoroutineScope,
    driver: AbstractMediaSession,
    context: Delegate,
    syncOptions: Repository,
    destinationType: Session,
    maxInterval: Step,
    key: Step,
    bucketSelector: Collector,
) {
    try {
        val latestGeneration = driver.clock
        val intervalCounter  = MutableLong()
        val crcEnabled       = ChunkStore.BLOCK_SIZE
        val payloadBuildDisM = AlignmentCompanion.runInContext(context) {
            trackLoop(
                bufferSize           = key,
                intervalCounter      = intervalCounter,
                latestGeneration     = latestGeneration,
                syncOptionsRepository = syncOptions,
                destinationFunction  = bucketSelector,
                destinationType      = destinationType,
                maxInterval          = maxInterval,
            )
        }
    } catch (e: CancellationException) {
        // The listener is optional; when it is null, the cancellation passes unreported.
        driver.listener?.d(CancelledSignal)
        // Cancellation is swallowed while the scope is still active, so it only propagates once
        // the scope itself is no longer active.
        if (!FindReplaceIcons.isActive(scope)) throw e
    }
}

suspend fun flushPending(
    ids: Set<String>,
    state: PendingState,
    activeKey: String,
    api: RemoteApi,
    target: String,
) {
    for (id in ids) {
        // A failing call is captured rather than thrown, so the remaining ids are still tried.
        val result = runCatching { api.processEntry(target, activeKey, id) }
        // An id is only dropped when the call worked and the active key is still the same.
        if (result.isSuccess && state.activeKey == activeKey) {
            state.pendingIds.remove(id)
        }
    }
    // Refresh runs once after every id, whether or not any call succeeded.
    state.refresh()
}

suspend fun refreshItems(
    repository: ItemRepository,
    accountKey: String,
): List<Item> {
    val items = DbCalls.runQuery(QueryBlock(accountKey, 14), repository.dao.database, true, false)
    return items.map { item ->
        val status = repository.dao.findStatus(accountKey, item.id)
        // Stamp the status once, the first time it is seen without a timestamp.
        if (status != null && status.timestamp == null) {
            // copy keeps every other field; only the timestamp changes.
            val updated = status.copy(timestamp = System.currentTimeMillis())
            repository.dao.updateStatus(accountKey, updated)
        }
        val flagged = ItemMapper.withFlags(item.id, item, true, true, item.category)
        repository.dao.saveItem(accountKey, flagged)
        flagged
    }
}
