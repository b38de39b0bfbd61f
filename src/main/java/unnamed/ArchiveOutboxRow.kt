package unnamed

/**
 * A row of archive_outbox: the pending archive operation (upload or delete) of one meeting, the
 * generation it was queued at, whether it is ready to run, and the meeting's archive id.
 */
data class ArchiveOutboxRow(
    @JvmField val meetingId: Long,
    // Owner key of the row: the account it belongs to ("" before it is assigned).
    @JvmField val userId: String,
    @JvmField val generation: Long,
    @JvmField val operation: String,
    @JvmField val ready: Boolean,
    @JvmField val archiveId: String,
)

/** The queued operation ("upload" or "delete"), as the clip recorder reads it. */
val ArchiveOutboxRow.kind: String get() = operation

/** Whether the queued operation may run now. */
val ArchiveOutboxRow.isReady: Boolean get() = ready
