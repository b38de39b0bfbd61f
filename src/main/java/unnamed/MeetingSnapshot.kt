package unnamed

/**
 * A meeting as a resumed recording brings it back: the meeting row as it was, its transcript
 * segments and its audio clips.
 */
data class MeetingSnapshot(
    @JvmField val meeting: MeetingEntity,
    @JvmField val segments: List<SegmentEntity>,
    @JvmField val clips: List<AudioClip>,
)

/** A row of archive_outbox under the name the restore code uses. */
typealias ArchiveRecord = ArchiveOutboxRow

/** The meeting row the queued operation belongs to. */
val ArchiveOutboxRow.meetingRowId: Long get() = meetingId

/**
 * The upload that puts the meeting (meetingRowId) back in the archive after archive: queued as
 * ready or not, at the next generation when nextGeneration is set (else at archive's own), under
 * archiveId.
 */
fun archiveUpload(
    meetingRowId: Long,
    archive: ArchiveOutboxRow,
    ready: Boolean,
    nextGeneration: Boolean,
    archiveId: String,
): ArchiveOutboxRow = ArchiveOutboxRow(
    meetingRowId,
    archive.userId,
    if (nextGeneration) archive.generation + 1 else archive.generation,
    "upload",
    ready,
    archiveId,
)

/** The meeting's language (its base language). */
val MeetingEntity.language: String get() = baseLanguage

/** The meeting's written notes with their action items (the enhanced notes). */
val MeetingEntity.actionItems: String? get() = enhancedNotes

/** Where the meeting is kept in the archive: its archive id. */
val MeetingEntity.storagePath: String get() = archiveId

/** The meeting with its title, summary, own notes, written notes (actionItems) and base language replaced. */
fun MeetingEntity.copy(
    title: String?,
    summary: String?,
    notes: String,
    actionItems: String?,
    language: String,
): MeetingEntity = copy(title = title, summary = summary, rawNotes = notes, enhancedNotes = actionItems, baseLanguage = language)

/** The clip's stored path, which names its file ("__galdario_archive_skipped__" for a clip left out of the archive). */
val AudioClip.name: String get() = path

/** The clip's file name in the archive, or null when it has none. */
fun AudioClip.archiveName(): String? = file

/** What identifies a segment within its meeting: its order index. */
val SegmentEntity.key: Int get() = orderIndex
