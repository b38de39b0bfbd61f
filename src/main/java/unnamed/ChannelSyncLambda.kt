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
): List<ArchiveOutboxRow> {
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

// The names refreshItems gives the meetings service and its rows: the account's archive_outbox rows (the
// ownerKey block's kind 14: unready uploads whose meeting records no clip any more), each meeting's stored
// row as its status (its end time as the timestamp), and the outbox row made ready again.

typealias ItemRepository = AiService

private typealias QueryBlock = OwnerKeyOperation

private object DbCalls {
    @Suppress("UNCHECKED_CAST")
    fun runQuery(block: Any, database: DatabaseScope, readOnly: Boolean, inTransaction: Boolean): List<ArchiveOutboxRow> =
        vx4.d0(block, database, readOnly, inTransaction) as List<ArchiveOutboxRow>
}

private val ArchiveOutboxRow.id: Long get() = meetingId
private val ArchiveOutboxRow.category: String get() = operation

private suspend fun MeetingRepository.findStatus(ownerKey: String, meetingId: Long): MeetingEntity? = findMeeting(ownerKey, meetingId)
private suspend fun MeetingRepository.updateStatus(ownerKey: String, meeting: MeetingEntity) = saveMeeting(ownerKey, meeting)
private suspend fun MeetingRepository.saveItem(ownerKey: String, row: ArchiveOutboxRow) = saveOutbox(ownerKey, row)

private val MeetingEntity.timestamp: Long? get() = endedAt
private fun MeetingEntity.copy(timestamp: Long): MeetingEntity = copy(endedAt = timestamp)

private object ItemMapper {
    /** The outbox row of meeting [id] for [operation], with [ready] set; the code gives the fourth argument no use here. */
    fun withFlags(id: Long, row: ArchiveOutboxRow, ready: Boolean, @Suppress("UNUSED_PARAMETER") flag: Boolean, operation: String): ArchiveOutboxRow =
        row.copy(meetingId = id, operation = operation, ready = ready)
}
