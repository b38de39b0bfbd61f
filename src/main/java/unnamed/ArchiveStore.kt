package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.io.File
import kotlinx.coroutines.withContext

/*
 * The archive side of the app database for the signed-in owner of an [AppScope]: the outbox of
 * pending archive operations (archive_outbox: one upload or delete per meeting, by generation),
 * the audio clips of a meeting (audio_clips) and the meetings a restore may add. Values go to
 * SQLite as parameters.
 */

private fun AppScope.archiveDb(): SQLiteDatabase = store.database.openHelper().writableDatabase().delegate

private suspend fun <T> AppScope.archiveRead(block: (SQLiteDatabase) -> T): T =
    withContext(store.database.queryContext) { block(archiveDb()) }

private suspend fun <T> AppScope.archiveWrite(block: (SQLiteDatabase) -> T): T =
    withContext(store.database.queryContext) {
        val result = block(archiveDb())
        store.changes.value = store.changes.value + 1
        store.database.invalidationTracker().refreshAsync()
        result
    }

private fun outboxRowOf(c: Cursor): ArchiveOutboxRow = ArchiveOutboxRow(
    c.getLong(c.getColumnIndexOrThrow("meetingId")),
    c.getString(c.getColumnIndexOrThrow("ownerKey")),
    c.getLong(c.getColumnIndexOrThrow("generation")),
    c.getString(c.getColumnIndexOrThrow("operation")),
    c.getInt(c.getColumnIndexOrThrow("ready")) != 0,
    c.getString(c.getColumnIndexOrThrow("archiveId")),
)

private fun clipOf(c: Cursor): AudioClip = AudioClip(
    c.getLong(c.getColumnIndexOrThrow("id")),
    c.getString(c.getColumnIndexOrThrow("ownerKey")),
    c.getLong(c.getColumnIndexOrThrow("meetingId")),
    c.getInt(c.getColumnIndexOrThrow("index")),
    c.getString(c.getColumnIndexOrThrow("path")),
    c.getLong(c.getColumnIndexOrThrow("startMs")),
    c.getLong(c.getColumnIndexOrThrow("durationMs")),
    c.getColumnIndexOrThrow("remoteKey").let { if (c.isNull(it)) null else c.getString(it) },
)

/** The meeting's pending archive operation, or null. */
suspend fun AppScope.archiveState(meetingId: Long): ArchiveOutboxRow? {
    val owner = currentAccount()
    return archiveRead { db ->
        db.rawQuery(
            "SELECT * FROM archive_outbox WHERE ownerKey = ? AND meetingId = ?",
            arrayOf(owner, meetingId.toString()),
        ).use { c -> if (c.moveToFirst()) outboxRowOf(c) else null }
    }
}

/** Ends the meeting's pending operation when it is still the same one (operation and generation). */
suspend fun AppScope.completePhase(meetingId: Long, phase: String, generation: Long): Boolean {
    val owner = currentAccount()
    return archiveWrite { db ->
        db.delete(
            "archive_outbox",
            "ownerKey = ? AND meetingId = ? AND operation = ? AND generation = ?",
            arrayOf(owner, meetingId.toString(), phase, generation.toString()),
        ) > 0
    }
}

/** The owner's meeting, or null. */
suspend fun AppScope.meeting(meetingId: Long): MeetingEntity? = store.findMeeting(currentAccount(), meetingId)

/** The meeting's recorded audio clips, in order. */
suspend fun AppScope.audioRecordings(meetingId: Long): List<AudioClip> {
    val owner = currentAccount()
    return archiveRead { db ->
        db.rawQuery(
            "SELECT * FROM audio_clips WHERE ownerKey = ? AND meetingId = ? ORDER BY `index` ASC, id ASC",
            arrayOf(owner, meetingId.toString()),
        ).use { c ->
            val clips = ArrayList<AudioClip>()
            while (c.moveToNext()) clips.add(clipOf(c))
            clips
        }
    }
}

/** Which of the clip ids still exist for the meeting. */
suspend fun AppScope.existingClipIds(ids: List<Long>, meetingId: Long): Set<Long> {
    if (ids.isEmpty()) return emptySet()
    val wanted = ids.toSet()
    return audioRecordings(meetingId).map { it.id }.filter { it in wanted }.toSet()
}

/**
 * Takes the archive's list of a meeting's audio files: a local clip whose file is listed there is
 * marked as stored under meetings/<archiveId>/audio/<file>. With [overwrite], a clip that is not
 * listed loses its mark.
 */
suspend fun AppScope.applyRemoteEntries(meetingId: Long, entries: List<AudioClip>, overwrite: Boolean) {
    val meeting = meeting(meetingId) ?: return
    val names = entries.mapNotNull { it.file ?: File(it.path).name }.toSet()
    val owner = currentAccount()
    val clips = audioRecordings(meetingId)
    archiveWrite { db ->
        for (clip in clips) {
            val name = File(clip.path).name
            val key = if (name in names) "meetings/${meeting.archiveId}/audio/$name" else if (overwrite) null else continue
            if (key == clip.remoteKey) continue
            val values = ContentValues()
            values.put("remoteKey", key)
            db.update("audio_clips", values, "ownerKey = ? AND id = ?", arrayOf(owner, clip.id.toString()))
        }
    }
}

/** Adds clips to a meeting; returns their new ids. */
suspend fun AppScope.insertClips(clips: List<AudioClip>): List<Long> {
    val owner = currentAccount()
    return archiveWrite { db ->
        clips.map { clip ->
            val values = ContentValues()
            values.put("ownerKey", owner)
            values.put("meetingId", clip.meetingId)
            values.put("index", clip.index)
            values.put("path", clip.path)
            values.put("startMs", clip.startMs)
            values.put("durationMs", clip.durationMs)
            values.put("remoteKey", clip.remoteKey)
            db.insertOrThrow("audio_clips", null, values)
        }
    }
}

/** What importing an archived meeting did, and the local meeting it concerns. */
data class ImportResult(@JvmField val outcome: SyncResult, @JvmField val meetingId: Long?)

/** The outcome of a restore under the name the archive uses. */
typealias ImportOutcome = SyncResult

/**
 * Adds an archived meeting (with its transcript, speakers, chat, clips and terms) as the owner's,
 * unless it is here already or was deleted here; [check] runs before and after, and throws when
 * the account changed meanwhile.
 */
suspend fun AppScope.importArchivedMeeting(check: () -> Unit, data: ArchivedMeetingData, audioDir: File): ImportResult {
    val result = ArchiveRestorer(check, data, this, audioDir).restore(data.meeting.archiveId)
    return ImportResult(result.status, result.meetingId)
}

/** Restore's writes of one archived meeting into the owner's tables. */
class ArchiveSync(private val scope: AppScope) {
    suspend fun isBlockedByDeletion(archiveId: String, syncId: String): Boolean =
        scope.archivedIds().deleted.contains(archiveId) || scope.archivedIds().deleted.contains(syncId)

    suspend fun findMeeting(archiveId: String, syncId: String): MeetingEntity? =
        scope.store.meetings(scope.currentAccount()).firstOrNull { it.archiveId == archiveId || it.archiveId == syncId }

    suspend fun insertMeeting(archiveId: String, meeting: MeetingEntity): Long =
        scope.store.insertMeeting(scope.currentAccount(), meeting.copy(archiveId = archiveId))

    suspend fun insertSegments(archiveId: String, segments: List<SegmentEntity>) {
        val owner = scope.currentAccount()
        for (segment in segments) scope.store.insertSegment(owner, segment)
    }

    suspend fun insertSpeaker(archiveId: String, speaker: Item) {
        scope.store.saveSpeaker(
            scope.currentAccount(),
            MeetingSpeaker(
                0L, speaker.meetingId, speaker.raw, speaker.displayName, speaker.mergedInto,
                speaker.autoName, speaker.autoNameEvidence, speaker.autoNameConfidence,
            ),
        )
    }

    suspend fun insertMessage(archiveId: String, message: ChatMessage) {
        scope.store.syncChat(scope.currentAccount(), message)
    }

    suspend fun insertClips(archiveId: String, clips: List<AudioClip>) {
        scope.insertClips(clips)
    }
}

/** The meeting terms a restore writes. */
class TermStoreView(private val scope: AppScope) {
    suspend fun replaceTerms(archiveId: String, meetingId: Long, terms: List<MeetingTerm>) {
        scope.store.replaceMeetingTerms(scope.currentAccount(), meetingId, terms)
    }
}

val AppScope.sync: ArchiveSync get() = ArchiveSync(this)

val AppScope.termStore: TermStoreView get() = TermStoreView(this)

/** A meeting term as the restore stores it (the list order is its sort order). */
fun MeetingTerm.toEntity(meetingId: Long, index: Int): MeetingTerm = this

// The archive data under the names the restore reads.
val ArchivedMeetingData.audioFiles: List<AudioClip>
    @Suppress("UNCHECKED_CAST") get() = clips as List<AudioClip>

val ArchivedMeetingData.messages: List<ChatMessage>
    @Suppress("UNCHECKED_CAST") get() = chat as List<ChatMessage>

// An outbox row under the names the backup steps read.
val ArchiveOutboxRow.op: String get() = operation
val ArchiveOutboxRow.action: String get() = operation
val ArchiveOutboxRow.phase: String get() = operation
val ArchiveOutboxRow.version: Long get() = generation
val ArchiveOutboxRow.active: Boolean get() = ready
val ArchiveOutboxRow.remoteId: String get() = archiveId
val ArchiveOutboxRow.key: String get() = archiveId

// A meeting under the names the archive steps read.
val MeetingEntity.syncId: String get() = archiveId
val MeetingEntity.remoteId: String get() = archiveId

// A clip under the names the archive steps read.
val AudioClip.seq: Int get() = index
val AudioClip.fileName: String get() = file ?: File(path).name
val AudioClip.source: String? get() = remoteKey
val AudioClip.originalPath: String? get() = file
val AudioClip.key: String get() = remoteKey ?: File(path).name

/** A clip restored from the archive for a meeting. */
fun AudioClip(meetingId: Long, seq: Int, file: String, startMs: Long, durationMs: Long, source: String?, status: Int): AudioClip =
    AudioClip(meetingId, seq, file, startMs, durationMs, source)
