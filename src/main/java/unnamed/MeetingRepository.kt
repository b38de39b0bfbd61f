/*
 * Keeps the meeting data of an SQLite database behind suspend reads, suspend writes and
 * change-driven flows, with every query filtered by an owner key the caller passes in. Reads and
 * writes both switch to the database's queryContext and take the writable database. After each
 * write block succeeds, a counter state flow is incremented and the invalidation tracker is told
 * to refresh. Each observe flow maps over that counter, so any write made through this class
 * re-runs every active observer's query, whichever table it touched. The companion maps cursors to
 * entities by column name and builds the column sets that inserts and full-row updates share.
 * Multi-row changes run inside one transaction, and many public methods are other methods under a
 * second name or argument order.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The meeting rows of the app database (meetings, segments, speakers, chat messages, templates,
 * meeting terms), each read and written for one owner key. Every write bumps [changes], so the
 * observing flows read their rows again.
 */
class MeetingRepository(@JvmField val database: DatabaseScope) {
    /** Counts the writes made through this repository. */
    val changes = MutableStateFlow(0L)

    /** The repository is its own data access object. */
    val dao: MeetingRepository get() = this

    /** The database, under the name the list queries build their flows on. */
    val dispatcher: DatabaseScope get() = database

    /**
     * The helper is asked for its writable database on every call, and delegate is the platform
     * SQLiteDatabase that the raw queries and ContentValues calls below need. Reads use the same
     * handle, so there is no separate read-only connection.
     */
    private fun db(): SQLiteDatabase = database.openHelper().writableDatabase().delegate

    /**
     * The block runs on the database's query context, so a caller on the main thread suspends
     * instead of blocking. Reads leave changes alone, so they never wake observers.
     */
    private suspend fun <T> read(block: (SQLiteDatabase) -> T): T =
        withContext(database.queryContext) { block(db()) }

    /**
     * This is the common path of every write. Any method that changes rows without going through
     * it would leave open observe flows showing stale rows.
     */
    private suspend fun <T> write(block: (SQLiteDatabase) -> T): T =
        withContext(database.queryContext) {
            // The block runs first. If it throws, the counter is not bumped and no refresh is
            // requested, so observers do not re-query after a failed write.
            val result = block(db())
            // A state flow emits only when its value differs, so the counter is incremented rather
            // than set to a fixed value. For example, 4 becomes 5 and every observe flow maps once
            // more.
            changes.value = changes.value + 1
            // Flows made on the database (createFlow) read the written tables again.
            database.invalidationTracker().refreshAsync()
            // The block's own result, such as a new row id or a changed-row count, is what the
            // public method returns.
            result
        }

    /**
     * Because changes is a state flow, a collector gets its current value at once, so the query
     * runs on collection and again after later writes. State flows conflate, so a slow collector
     * may run one query covering several quick writes. The query runs on queryContext through
     * flowOn, while the collector stays on its own context.
     */
    private fun <T> observe(block: (SQLiteDatabase) -> T): Flow<T> =
        changes.map { block(db()) }.flowOn(database.queryContext)

    // Meetings

    suspend fun findMeeting(ownerKey: String, id: Long): MeetingEntity? = read { queryMeeting(it, ownerKey, id) }

    /** [findMeeting] for a hand-written continuation: the meeting, or COROUTINE_SUSPENDED while it is read. */
    @JvmName("findMeetingResumable")
    fun findMeeting(ownerKey: String, id: Long, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        // The suspend overload is wrapped in a lambda so that a caller holding a raw continuation
        // can start it.
        val body: suspend () -> Any? = { findMeeting(ownerKey, id) }
        // The lambda starts in the caller's frame without a dispatcher. The result is returned
        // directly if it finishes without suspending; otherwise COROUTINE_SUSPENDED is returned,
        // and the continuation is later resumed with the meeting or null.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** [findMeeting] under the name the correction code uses. */
    suspend fun fetchSpeakers(ownerKey: String, id: Long): MeetingEntity? = findMeeting(ownerKey, id)

    /**
     * Meetings come newest first, ordered by createdAt descending in queryMeetings. An owner with
     * no meetings gets an empty list.
     */
    suspend fun meetings(ownerKey: String): List<MeetingEntity> = read { queryMeetings(it, ownerKey) }

    /**
     * The whole list is emitted again after any write through this repository, including writes to
     * other tables or for other owners.
     */
    fun observeMeetings(ownerKey: String): Flow<List<MeetingEntity>> = observe { queryMeetings(it, ownerKey) }

    /**
     * The flow emits null while the row is missing, for example after deleteMeeting, and keeps
     * running instead of ending.
     */
    fun observeMeeting(ownerKey: String, id: Long): Flow<MeetingEntity?> = observe { queryMeeting(it, ownerKey, id) }

    /** Stores a new meeting under ownerKey and returns its id. */
    suspend fun insertMeeting(ownerKey: String, meeting: MeetingEntity): Long = write {
        // meetingValues leaves out id and ownerKey. The database assigns the id, and the owner
        // comes only from the argument, never from the entity's own ownerKey.
        val values = meetingValues(meeting)
        values.put("ownerKey", ownerKey)
        // insertOrThrow raises an SQLException on a constraint failure instead of returning -1.
        // The write block then fails and the counter stays unchanged.
        it.insertOrThrow("meetings", null, values)
    }

    /** Stores a copy of meeting id (its row and transcript lines) as a new meeting of ownerKey; returns the copy's id. */
    suspend fun copyMeeting(ownerKey: String, id: Long): Long = write { db ->
        val columns = db.rawQuery("PRAGMA table_info(segments)", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(1) else null }.filter { it != "id" && it != "meetingId" }.toList()
        }.joinToString(", ") { "`$it`" }
        val copy = db.rawQuery("SELECT * FROM meetings WHERE ownerKey = ? AND id = ?", arrayOf(ownerKey, id.toString())).use { c ->
            if (!c.moveToFirst()) error("meeting gone")
            // cursorRowToContentValues copies every column of the source row as it stands,
            // including ownerKey, title and archiveId.
            val values = ContentValues()
            android.database.DatabaseUtils.cursorRowToContentValues(c, values)
            // Dropping id lets the database assign the copy its own id instead of failing on a
            // duplicate key.
            values.remove("id")
            values
        }
        // The new meeting id is needed to point the copied segments at the copy.
        val newId = db.insertOrThrow("meetings", null, copy)
        // A single INSERT…SELECT copies all of the source's segments and binds newId as meetingId
        // for each one. The segments get new ids, and orderIndex and all other columns keep their
        // values. Speakers, chat, clips and terms are not copied.
        db.execSQL(
            "INSERT INTO segments (meetingId, $columns) SELECT ?, $columns FROM segments WHERE ownerKey = ? AND meetingId = ?",
            arrayOf<Any>(newId, ownerKey, id),
        )
        // The caller receives the copy's id; the source meeting is left unchanged.
        newId
    }

    /** Writes every column of the meeting row with the entity's id; returns the rows changed. */
    suspend fun saveMeeting(ownerKey: String, meeting: MeetingEntity): Int = write {
        // Every column from meetingValues is written, so an entity field left at its default
        // replaces the stored value. Matching on ownerKey and id means a wrong owner or a missing
        // id returns 0.
        it.update("meetings", meetingValues(meeting), "ownerKey = ? AND id = ?", arrayOf(ownerKey, meeting.id.toString()))
    }

    /** [saveMeeting] under the name the retitle and language code uses. */
    suspend fun updateMeeting(ownerKey: String, meeting: MeetingEntity): Int = saveMeeting(ownerKey, meeting)

    /** Sets the meeting's title. */
    suspend fun updateValue(ownerKey: String, id: Long, title: String): Int = write {
        // Only the title column is put in the values, so every other column of the row keeps its
        // stored value.
        val values = ContentValues()
        values.put("title", title)
        // Returns 1 for the owner's meeting, and 0 for an unknown id or another owner's meeting.
        it.update("meetings", values, "ownerKey = ? AND id = ?", arrayOf(ownerKey, id.toString()))
    }

    /** Deletes the meeting; its segments, speakers, chat, clips and terms go with it. */
    suspend fun deleteMeeting(ownerKey: String, id: Long): Int = write { db ->
        val args = arrayOf(ownerKey, id.toString())
        // One transaction covers the child tables and the meeting row, so either all of them are
        // removed or, on an exception, none are.
        db.beginTransaction()
        try {
            // The child rows are matched by meetingId and owner. For audio_clips only the rows are
            // deleted; any files they name are not touched here.
            for (table in arrayOf("segments", "speakers", "chat_messages", "audio_clips", "meeting_terms")) {
                db.delete(table, "ownerKey = ? AND meetingId = ?", args)
            }
            // The returned count covers only the meetings table, so it is 1 or 0 and leaves out
            // child rows.
            val count = db.delete("meetings", "ownerKey = ? AND id = ?", args)
            // The transaction must be marked successful before endTransaction. Without this step,
            // the finally block would roll back all of these deletes.
            db.setTransactionSuccessful()
            count
        } finally {
            // This runs on every path, so an exception from any delete rolls back the whole set.
            db.endTransaction()
        }
    }

    /**
     * Moves every row of owner from to owner to (the data on this device adopted by the account
     * signed in); a row that to already holds under the same key stays with from.
     */
    suspend fun adoptOwner(from: String, to: String): Int = write { db ->
        val owner = ContentValues().apply { put("ownerKey", to) }
        // Moving the rows of all nine tables in one transaction means the owner never ends up
        // split between from and to by a crash partway through.
        db.beginTransaction()
        try {
            var count = 0
            // count adds up the rows moved in every table. For example, 2 meetings, 40 segments
            // and 3 speakers give 45.
            for (table in arrayOf("meetings", "segments", "speakers", "chat_messages", "audio_clips", "meeting_terms", "templates", "archive_outbox", "account_terms")) {
                // CONFLICT_IGNORE turns this into UPDATE OR IGNORE. A row whose new key would
                // break a unique constraint is skipped and stays under from, while the other rows
                // still move.
                count += db.updateWithOnConflict(table, owner, "ownerKey = ?", arrayOf(from), SQLiteDatabase.CONFLICT_IGNORE)
            }
            db.setTransactionSuccessful()
            count
        } finally {
            db.endTransaction()
        }
    }

    // Segments

    suspend fun findSegments(ownerKey: String, meetingId: Long): List<SegmentEntity> =
        read { querySegments(it, ownerKey, meetingId) }

    /** [findSegments] under the name the correction code uses. */
    suspend fun fetchClipCount(ownerKey: String, meetingId: Long): List<SegmentEntity> = findSegments(ownerKey, meetingId)

    /**
     * Segments are emitted in orderIndex order, and the list is re-read after any write through
     * the repository.
     */
    fun observeSegments(ownerKey: String, meetingId: Long): Flow<List<SegmentEntity>> =
        observe { querySegments(it, ownerKey, meetingId) }

    suspend fun insertSegment(ownerKey: String, segment: SegmentEntity): Long = write {
        // segmentValues leaves out id and ownerKey, so the database assigns the id and the owner
        // comes from the argument.
        val values = segmentValues(segment)
        values.put("ownerKey", ownerKey)
        it.insertOrThrow("segments", null, values)
    }

    /**
     * Writes the corrected text of the segment at orderIndex (null clears it) with the time and
     * author of the edit; returns the rows changed.
     */
    suspend fun updateSegment(
        ownerKey: String,
        meetingId: Long,
        orderIndex: Int,
        editedSourceText: String?,
        editedTranslationText: String?,
        editedAtMs: Long?,
        editedBy: String?,
    ): Int = write {
        // Only the four edit columns are set, so sourceText and translationText stay as recorded
        // and the original and corrected text live side by side.
        val values = ContentValues()
        // A null value is stored as SQL NULL, which clears an earlier correction.
        values.put("editedSourceText", editedSourceText)
        values.put("editedTranslationText", editedTranslationText)
        values.put("editedAtMs", editedAtMs)
        values.put("editedBy", editedBy)
        // Rows are matched by orderIndex, not by id, so every row of the meeting that has this
        // orderIndex is changed.
        it.update(
            "segments", values, "ownerKey = ? AND meetingId = ? AND orderIndex = ?",
            arrayOf(ownerKey, meetingId.toString(), orderIndex.toString()),
        )
    }

    /** [updateSegment] under the name the correction code uses. */
    suspend fun createMeeting(
        ownerKey: String,
        meetingId: Long,
        orderIndex: Int,
        editedSourceText: String?,
        editedTranslationText: String?,
        editedAtMs: Long?,
        editedBy: String?,
    ): Int = updateSegment(ownerKey, meetingId, orderIndex, editedSourceText, editedTranslationText, editedAtMs, editedBy)

    /** Writes every column of the segment row with the entity's id. */
    suspend fun saveSegment(ownerKey: String, segment: SegmentEntity): Int = write {
        // This is a full-row write. meetingId is also taken from the entity, so a segment can be
        // moved to another meeting this way.
        it.update("segments", segmentValues(segment), "ownerKey = ? AND id = ?", arrayOf(ownerKey, segment.id.toString()))
    }

    /** Sets the machine translation of one segment. */
    suspend fun setTranslation(ownerKey: String, segmentId: Long, translation: String, language: String?): Int = write {
        // Only the translation columns change. A null language is stored as NULL.
        val values = ContentValues()
        values.put("translationText", translation)
        values.put("translationLanguage", language)
        it.update("segments", values, "ownerKey = ? AND id = ?", arrayOf(ownerKey, segmentId.toString()))
    }

    /** Sets the speaker label of one segment (null for none). */
    suspend fun setSegmentSpeaker(ownerKey: String, segmentId: Long, speakerRaw: String?): Int = write {
        // A null speakerRaw clears the label.
        val values = ContentValues()
        values.put("speakerRaw", speakerRaw)
        it.update("segments", values, "ownerKey = ? AND id = ?", arrayOf(ownerKey, segmentId.toString()))
    }

    /** [setSegmentSpeaker] under the name (and argument order) the speaker assignment code uses: segment segmentId of meetingId. */
    suspend fun insertTermRange(meetingId: Long, segmentId: Long, speakerRaw: String?, ownerKey: String): Int = write {
        // Same change as setSegmentSpeaker, with an extra meetingId condition: a segment id that
        // belongs to another meeting matches nothing and returns 0.
        val values = ContentValues()
        values.put("speakerRaw", speakerRaw)
        it.update(
            "segments", values, "ownerKey = ? AND meetingId = ? AND id = ?",
            arrayOf(ownerKey, meetingId.toString(), segmentId.toString()),
        )
    }

    /** Marks the segments at these positions as key lines. */
    suspend fun raiseSalience(ownerKey: String, meetingId: Long, orderIndices: List<Int>): Int = write { db ->
        var count = 0
        // Each position is a separate UPDATE inside the same write block, so observers are woken
        // once for the whole list.
        for (index in orderIndices) {
            // MAX keeps any salience already above 2. A line at 3 stays 3, and a line at 0 or 1
            // becomes 2.
            db.execSQL(
                "UPDATE segments SET salience = MAX(salience, 2) WHERE ownerKey = ? AND meetingId = ? AND orderIndex = ?",
                arrayOf<Any>(ownerKey, meetingId, index),
            )
            // execSQL gives no row count, so count is the number of positions processed. For [3,
            // 7, 99] it returns 3 even if no segment sits at 99.
            count++
        }
        count
    }

    /**
     * Puts the meeting's pending archive operation ("upload" or "delete") in the outbox with the
     * next generation; returns whether the meeting has an archive id to queue it under.
     */
    suspend fun queueArchive(ownerKey: String, meetingId: Long, operation: String, ready: Boolean, archiveId: String): Boolean {
        // A blank archive id returns false before any write, so nothing is queued and observers
        // are not woken.
        if (archiveId.isBlank()) return false
        // The read of the current generation and the replace happen inside one write block on the
        // query context.
        return write { db ->
            val generation = db.rawQuery(
                "SELECT generation FROM archive_outbox WHERE ownerKey = ? AND meetingId = ?",
                arrayOf(ownerKey, meetingId.toString()),
            ).use { c -> if (c.moveToFirst()) c.getLong(0) else 0L }
            // The generation is one above the stored one, or 1 when the meeting has no outbox row.
            // For example, a stored 4 becomes 5.
            val values = ContentValues()
            values.put("meetingId", meetingId)
            values.put("ownerKey", ownerKey)
            values.put("generation", generation + 1)
            values.put("operation", operation)
            values.put("ready", if (ready) 1 else 0)
            values.put("archiveId", archiveId)
            // CONFLICT_REPLACE replaces a row that clashes on a unique key instead of failing.
            db.insertWithOnConflict("archive_outbox", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            // True means the operation was queued.
            true
        }
    }

    // Audio clips and the archive outbox

    suspend fun audioClips(ownerKey: String, meetingId: Long): List<AudioClip> = read { db ->
        db.rawQuery(
            "SELECT * FROM audio_clips WHERE ownerKey = ? AND meetingId = ? ORDER BY `index` ASC",
            arrayOf(ownerKey, meetingId.toString()),
        ).use { c ->
            buildList {
                // Rows are read in `index` order. A NULL ownerKey or path becomes "", and
                // remoteKey may stay null.
                while (c.moveToNext()) {
                    add(
                        AudioClip(
                            c.long("id"), c.text("ownerKey") ?: "", c.long("meetingId"), c.long("index").toInt(),
                            c.text("path") ?: "", c.long("startMs"), c.long("durationMs"), c.text("remoteKey"),
                        ),
                    )
                }
            }
        }
    }

    /** The meeting's pending archive operation, or null. */
    suspend fun outbox(ownerKey: String, meetingId: Long): ArchiveOutboxRow? =
        read { db -> queryOutbox(db, "ownerKey = ? AND meetingId = ?", arrayOf(ownerKey, meetingId.toString())).firstOrNull() }

    /**
     * Returns all of the owner's outbox rows; no ORDER BY is given.
     */
    suspend fun outboxRows(ownerKey: String): List<ArchiveOutboxRow> =
        read { db -> queryOutbox(db, "ownerKey = ?", arrayOf(ownerKey)) }

    // The restore of a resumed meeting (buildReportClipRows) reads and rewrites a meeting's rows
    // under these names.

    /** The meeting's audio clips in order. */
    suspend fun clips(ownerKey: String, meetingId: Long): List<AudioClip> = audioClips(ownerKey, meetingId)

    /** The meeting's pending archive operation, or null (meeting id first). */
    suspend fun archiveOutbox(meetingId: Long, ownerKey: String): ArchiveOutboxRow? = outbox(ownerKey, meetingId)

    /** The meeting row, or null. */
    suspend fun meeting(ownerKey: String, id: Long): MeetingEntity? = findMeeting(ownerKey, id)

    /** The meeting's transcript segments in order. */
    suspend fun segments(ownerKey: String, meetingId: Long): List<SegmentEntity> = findSegments(ownerKey, meetingId)

    /** Deletes the meeting's transcript segments; returns how many went. */
    suspend fun clearSegments(ownerKey: String, meetingId: Long): Int = write {
        // Only segment rows are removed. Speakers, clips and the meeting row remain.
        it.delete("segments", "ownerKey = ? AND meetingId = ?", arrayOf(ownerKey, meetingId.toString()))
    }

    /** Deletes the meeting's audio clip rows (not their files); returns how many went. */
    suspend fun clearClips(ownerKey: String, meetingId: Long): Int = write {
        // Only rows are removed; the clip files on disk are not touched here.
        it.delete("audio_clips", "ownerKey = ? AND meetingId = ?", arrayOf(ownerKey, meetingId.toString()))
    }

    /** Stores the segments as new rows of the owner, in the given order. */
    suspend fun saveSegments(ownerKey: String, segments: List<SegmentEntity>) = write { db ->
        db.beginTransaction()
        // One transaction means that if any insert throws, none of the segments are stored.
        try {
            for (segment in segments) {
                val values = segmentValues(segment)
                values.put("ownerKey", ownerKey)
                // Each segment keeps its own meetingId and orderIndex from the entity, and gets a
                // new id.
                db.insertOrThrow("segments", null, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Stores the clips as new rows of the owner. */
    suspend fun saveClips(ownerKey: String, clips: List<AudioClip>) = write { db ->
        db.beginTransaction()
        // One transaction means a failing insert rolls back every clip in the list.
        try {
            for (clip in clips) {
                // The clip's id and ownerKey are not used: the database assigns the id and the
                // owner comes from the argument. `index` is backquoted because INDEX is an SQL
                // keyword.
                db.execSQL(
                    "INSERT INTO audio_clips (ownerKey, meetingId, `index`, path, startMs, durationMs, remoteKey) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    arrayOf<Any?>(ownerKey, clip.meetingId, clip.index, clip.path, clip.startMs, clip.durationMs, clip.remoteKey),
                )
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Puts row in the outbox as the meeting's pending operation (replacing the one there). */
    suspend fun saveOutbox(ownerKey: String, row: ArchiveOutboxRow) = write { db ->
        val values = ContentValues()
        // Unlike queueArchive, the row's generation is stored as given and not incremented.
        values.put("meetingId", row.meetingId)
        values.put("ownerKey", ownerKey)
        values.put("generation", row.generation)
        values.put("operation", row.operation)
        values.put("ready", if (row.ready) 1 else 0)
        values.put("archiveId", row.archiveId)
        // CONFLICT_REPLACE overwrites a conflicting outbox row instead of failing.
        db.insertWithOnConflict("archive_outbox", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** Removes the meeting's pending operation if it is still this operation at this generation. */
    suspend fun clearOutbox(ownerKey: String, meetingId: Long, operation: String, generation: Long): Int = write {
        // The operation and generation must both match. If a worker read generation 3 and
        // queueArchive has since stored 4, this deletes 0 rows and the newer pending operation
        // stays.
        it.delete(
            "archive_outbox", "ownerKey = ? AND meetingId = ? AND operation = ? AND generation = ?",
            arrayOf(ownerKey, meetingId.toString(), operation, generation.toString()),
        )
    }

    /** The archive ids of the owner's meetings. */
    suspend fun archivedIds(ownerKey: String): List<String> = read { db ->
        db.rawQuery("SELECT archiveId FROM meetings WHERE ownerKey = ?", arrayOf(ownerKey))
            .use { c -> buildList { while (c.moveToNext()) add(c.getString(0)) } }
    }

    // Speakers

    suspend fun speakers(ownerKey: String, meetingId: Long): List<MeetingSpeaker> = read { querySpeakers(it, ownerKey, meetingId) }

    /**
     * Speakers are emitted in id order, which is the order their rows were inserted.
     */
    fun observeSpeakers(ownerKey: String, meetingId: Long): Flow<List<MeetingSpeaker>> =
        observe { querySpeakers(it, ownerKey, meetingId) }

    /** Inserts or replaces the speaker row of (meetingId, raw). */
    suspend fun saveSpeaker(ownerKey: String, speaker: MeetingSpeaker): Long = write { db ->
        val values = ContentValues()
        // ownerKey, meetingId and raw identify the row. The rest are the name, merge and
        // auto-naming columns that get overwritten.
        values.put("ownerKey", ownerKey)
        values.put("meetingId", speaker.meetingId)
        values.put("raw", speaker.raw)
        values.put("displayName", speaker.displayName)
        values.put("mergedInto", speaker.mergedInto)
        values.put("autoName", speaker.autoName)
        values.put("autoNameEvidence", speaker.autoNameEvidence)
        values.put("autoNameConfidence", speaker.autoNameConfidence)
        // The update is tried first, matched on owner, meeting and raw label.
        val updated = db.update(
            "speakers", values, "ownerKey = ? AND meetingId = ? AND raw = ?",
            arrayOf(ownerKey, speaker.meetingId.toString(), speaker.raw),
        )
        // Returns 0L when an existing row was updated, or the new row id when nothing matched and
        // a row was inserted.
        if (updated > 0) 0L else db.insertOrThrow("speakers", null, values)
    }

    /** Adds the speaker row of (meetingId, raw) when the meeting has none yet; returns whether one was added. */
    suspend fun ensureSpeaker(ownerKey: String, meetingId: Long, raw: String): Boolean = write { db ->
        val exists = db.rawQuery(
            "SELECT 1 FROM speakers WHERE ownerKey = ? AND meetingId = ? AND raw = ? LIMIT 1",
            arrayOf(ownerKey, meetingId.toString(), raw),
        ).use { it.moveToFirst() }
        // The existence check and the insert run in one write block, so the counter is bumped even
        // when nothing is added.
        if (exists) {
            false
        } else {
            val values = ContentValues()
            values.put("ownerKey", ownerKey)
            values.put("meetingId", meetingId)
            values.put("raw", raw)
            // A new speaker starts with confidence 0 and no names. Other columns take the table's
            // defaults.
            values.put("autoNameConfidence", 0)
            db.insertOrThrow("speakers", null, values)
            true
        }
    }

    /** [ensureSpeaker] under the name the speaker edit code uses. */
    suspend fun queryMeeting(ownerKey: String, meetingId: Long, raw: String): Boolean = ensureSpeaker(ownerKey, meetingId, raw)

    /** The speaker row of (meetingId, raw), or null. */
    suspend fun findSpeaker(ownerKey: String, meetingId: Long, raw: String): MeetingSpeaker? =
        speakers(ownerKey, meetingId).firstOrNull { it.raw == raw }

    /** [findSpeaker] under the name (and argument order) the speaker edit code uses. */
    suspend fun fetchMeetingSummary(meetingId: Long, ownerKey: String, raw: String): MeetingSpeaker? =
        findSpeaker(ownerKey, meetingId, raw)

    /** [saveSpeaker] under the name the speaker edit code uses. */
    suspend fun saveSpeakerEntry(ownerKey: String, speaker: MeetingSpeaker): Long = saveSpeaker(ownerKey, speaker)

    // Chat

    suspend fun chatMessages(ownerKey: String, meetingId: Long): List<ChatMessage> = read { queryChat(it, ownerKey, meetingId) }

    /**
     * Messages are ordered by createdAt, with id breaking ties between messages that share a
     * timestamp.
     */
    fun observeChat(ownerKey: String, meetingId: Long): Flow<List<ChatMessage>> = observe { queryChat(it, ownerKey, meetingId) }

    /** Stores a chat message of a meeting that belongs to ownerKey; returns its id. */
    suspend fun syncChat(ownerKey: String, message: ChatMessage): Long {
        // The ownership check is a separate read before the write. If the meeting is not this
        // owner's, it throws IllegalStateException, and nothing is stored or signalled.
        findMeeting(ownerKey, message.meetingId) ?: error("chat meeting belongs to another account")
        return write {
            val values = ContentValues()
            values.put("ownerKey", ownerKey)
            values.put("meetingId", message.meetingId)
            values.put("role", message.role)
            // The message's text is stored in the content column, which queryChat reads back as
            // the text.
            values.put("content", message.text)
            values.put("createdAt", message.createdAt)
            it.insertOrThrow("chat_messages", null, values)
        }
    }

    /**
     * Removes the meeting's whole chat history and returns how many messages were deleted.
     */
    suspend fun clearChat(ownerKey: String, meetingId: Long): Int = write {
        it.delete("chat_messages", "ownerKey = ? AND meetingId = ?", arrayOf(ownerKey, meetingId.toString()))
    }

    // Templates

    suspend fun templates(ownerKey: String): List<TemplateEntity> = read { queryTemplates(it, ownerKey, null) }

    /**
     * Templates are emitted sorted by name.
     */
    fun observeTemplates(ownerKey: String): Flow<List<TemplateEntity>> = observe { queryTemplates(it, ownerKey, null) }

    /**
     * Returns null when the owner has no template with this id.
     */
    suspend fun template(ownerKey: String, id: Long): TemplateEntity? = read { queryTemplates(it, ownerKey, id).firstOrNull() }

    /** Inserts a template (id 0) or updates the one with its id; returns the id. */
    suspend fun saveTemplate(ownerKey: String, template: TemplateEntity): Long = write { db ->
        val values = ContentValues()
        values.put("ownerKey", ownerKey)
        values.put("name", template.name)
        values.put("instructions", template.instructions)
        // An id of 0 marks a new template, so the database assigns the id that is returned.
        if (template.id == 0L) {
            db.insertOrThrow("templates", null, values)
        } else {
            // The update is limited to this owner. It returns template.id even when no row
            // matched.
            db.update("templates", values, "ownerKey = ? AND id = ?", arrayOf(ownerKey, template.id.toString()))
            template.id
        }
    }

    /**
     * Returns 1 when the template was deleted, or 0 when the owner had none with this id.
     */
    suspend fun deleteTemplate(ownerKey: String, id: Long): Int = write {
        it.delete("templates", "ownerKey = ? AND id = ?", arrayOf(ownerKey, id.toString()))
    }

    // Meeting terms

    suspend fun meetingTerms(ownerKey: String, meetingId: Long): List<MeetingTerm> = read { queryTerms(it, ownerKey, meetingId) }

    /**
     * Terms are emitted by sortOrder, then id.
     */
    fun observeMeetingTerms(ownerKey: String, meetingId: Long): Flow<List<MeetingTerm>> =
        observe { queryTerms(it, ownerKey, meetingId) }

    /** Replaces the meeting's terms with terms, kept in list order. */
    suspend fun replaceMeetingTerms(ownerKey: String, meetingId: Long, terms: List<MeetingTerm>) = write { db ->
        db.beginTransaction()
        // Deleting and reinserting inside one transaction means observers and readers never see a
        // half-replaced list, and an exception restores the old terms.
        try {
            db.delete("meeting_terms", "ownerKey = ? AND meetingId = ?", arrayOf(ownerKey, meetingId.toString()))
            // sortOrder is the list index, so queryTerms returns the terms in the order given. An
            // empty list clears the meeting's terms.
            terms.forEachIndexed { index, term ->
                val values = ContentValues()
                values.put("ownerKey", ownerKey)
                values.put("meetingId", meetingId)
                values.put("id", term.id)
                values.put("spelling", term.spelling)
                // Pronunciations are stored as JSON array text, and termOf parses that text back.
                values.put("pronunciationsJson", org.json.JSONArray(term.pronunciations).toString())
                values.put("doNotTranslate", if (term.doNotTranslate) 1 else 0)
                values.put("preferredRendering", term.preferredRendering)
                values.put("enabled", if (term.enabled) 1 else 0)
                values.put("sortOrder", index)
                // CONFLICT_REPLACE lets a later term that clashes on a unique key replace an
                // earlier one instead of failing the transaction.
                db.insertWithOnConflict("meeting_terms", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Adds term to the end of the account's glossary (a term with the same id is replaced). */
    suspend fun addAccountTerm(ownerKey: String, term: MeetingTerm) = write { db ->
        val next = db.rawQuery("SELECT COALESCE(MAX(sortOrder), -1) + 1 FROM account_terms WHERE ownerKey = ?", arrayOf(ownerKey))
            .use { c -> if (c.moveToFirst()) c.getLong(0) else 0L }
        // next is one past the highest sortOrder, with COALESCE giving 0 for an empty glossary.
        // For example, existing orders 0, 1 and 4 give 5.
        val values = ContentValues()
        values.put("ownerKey", ownerKey)
        values.put("id", term.id)
        values.put("spelling", term.spelling)
        values.put("pronunciationsJson", org.json.JSONArray(term.pronunciations).toString())
        values.put("doNotTranslate", if (term.doNotTranslate) 1 else 0)
        values.put("preferredRendering", term.preferredRendering)
        values.put("enabled", if (term.enabled) 1 else 0)
        values.put("sortOrder", next)
        // A term whose row is replaced also takes the new sortOrder, so it moves to the end of the
        // glossary.
        db.insertWithOnConflict("account_terms", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** Takes the term with this id out of the account's glossary. */
    suspend fun deleteAccountTerm(ownerKey: String, termId: String) = write { db ->
        db.delete("account_terms", "ownerKey = ? AND id = ?", arrayOf(ownerKey, termId))
    }

    /** The account's glossary terms, in their order. */
    suspend fun accountTerms(ownerKey: String): List<MeetingTerm> = read { db ->
        db.rawQuery("SELECT * FROM account_terms WHERE ownerKey = ? ORDER BY sortOrder ASC, id ASC", arrayOf(ownerKey))
            .use { c -> buildList { while (c.moveToNext()) add(termOf(c)) } }
    }

    /**
     * The helpers take the database as an argument and hold no state, so read, write and observe
     * blocks can all call them.
     */
    companion object {
        /**
         * The where text is spliced into the SQL, so callers pass fixed clauses with ?
         * placeholders and put the values in args.
         */
        private fun queryOutbox(db: SQLiteDatabase, where: String, args: Array<String>): List<ArchiveOutboxRow> =
            db.rawQuery("SELECT * FROM archive_outbox WHERE $where", args).use { c ->
                buildList {
                    while (c.moveToNext()) {
                        // ready is stored as 0 or 1, and any nonzero value is read as true.
                        add(
                            ArchiveOutboxRow(
                                c.long("meetingId"), c.text("ownerKey") ?: "", c.long("generation"),
                                c.text("operation") ?: "", c.long("ready") != 0L, c.text("archiveId") ?: "",
                            ),
                        )
                    }
                }
            }

        /**
         * A NULL pronunciationsJson is read as an empty array.
         */
        private fun termOf(c: Cursor): MeetingTerm {
            val json = org.json.JSONArray(c.text("pronunciationsJson") ?: "[]")
            // Each element is read with optString, so a value that is not a string comes out as
            // text.
            val pronunciations = (0 until json.length()).map { json.optString(it) }
            // A NULL id or spelling throws at !!, while preferredRendering may be null.
            return MeetingTerm(
                c.text("id")!!, c.text("spelling")!!, pronunciations, c.long("doNotTranslate") != 0L,
                c.text("preferredRendering"), c.long("enabled") != 0L,
            )
        }

        /**
         * LIMIT 1 stops at the first match. An unknown id, or one belonging to another owner,
         * gives null.
         */
        private fun queryMeeting(db: SQLiteDatabase, ownerKey: String, id: Long): MeetingEntity? =
            db.rawQuery("SELECT * FROM meetings WHERE ownerKey = ? AND id = ? LIMIT 1", arrayOf(ownerKey, id.toString()))
                .use { c -> if (c.moveToFirst()) meetingOf(c) else null }

        /**
         * createdAt descending puts the newest meeting first.
         */
        private fun queryMeetings(db: SQLiteDatabase, ownerKey: String): List<MeetingEntity> =
            db.rawQuery("SELECT * FROM meetings WHERE ownerKey = ? ORDER BY createdAt DESC", arrayOf(ownerKey))
                .use { c -> buildList { while (c.moveToNext()) add(meetingOf(c)) } }

        /**
         * Segments are ordered by orderIndex, which is also the key that updateSegment and
         * raiseSalience match on.
         */
        private fun querySegments(db: SQLiteDatabase, ownerKey: String, meetingId: Long): List<SegmentEntity> =
            db.rawQuery(
                "SELECT * FROM segments WHERE ownerKey = ? AND meetingId = ? ORDER BY orderIndex ASC",
                arrayOf(ownerKey, meetingId.toString()),
            ).use { c -> buildList { while (c.moveToNext()) add(segmentOf(c)) } }

        private fun querySpeakers(db: SQLiteDatabase, ownerKey: String, meetingId: Long): List<MeetingSpeaker> =
            db.rawQuery(
                "SELECT * FROM speakers WHERE ownerKey = ? AND meetingId = ? ORDER BY id ASC",
                arrayOf(ownerKey, meetingId.toString()),
            ).use { c ->
                buildList {
                    // A NULL raw throws at !!. autoNameConfidence is narrowed from long to int.
                    while (c.moveToNext()) {
                        add(
                            MeetingSpeaker(
                                c.long("id"), c.long("meetingId"), c.text("raw")!!, c.text("displayName"),
                                c.text("mergedInto"), c.text("autoName"), c.text("autoNameEvidence"),
                                c.long("autoNameConfidence").toInt(),
                            ),
                        )
                    }
                }
            }

        private fun queryChat(db: SQLiteDatabase, ownerKey: String, meetingId: Long): List<ChatMessage> =
            db.rawQuery(
                "SELECT * FROM chat_messages WHERE ownerKey = ? AND meetingId = ? ORDER BY createdAt ASC, id ASC",
                arrayOf(ownerKey, meetingId.toString()),
            ).use { c ->
                buildList {
                    // NULL ownerKey, role or content throw at !!.
                    while (c.moveToNext()) {
                        add(ChatMessage(c.long("id"), c.long("meetingId"), c.long("createdAt"), c.text("ownerKey")!!, c.text("role")!!, c.text("content")!!))
                    }
                }
            }

        /**
         * A null id lists all of the owner's templates by name; a given id reads at most one row.
         */
        private fun queryTemplates(db: SQLiteDatabase, ownerKey: String, id: Long?): List<TemplateEntity> {
            val cursor = if (id == null) {
                db.rawQuery("SELECT * FROM templates WHERE ownerKey = ? ORDER BY name ASC", arrayOf(ownerKey))
            } else {
                db.rawQuery("SELECT * FROM templates WHERE ownerKey = ? AND id = ? LIMIT 1", arrayOf(ownerKey, id.toString()))
            }
            // The cursor is closed by use on both paths, including when mapping throws.
            return cursor.use { c ->
                buildList { while (c.moveToNext()) add(TemplateEntity(c.long("id"), c.text("ownerKey"), c.text("name"), c.text("instructions"))) }
            }
        }

        /**
         * Terms are ordered by sortOrder, then id, which matches the order replaceMeetingTerms
         * gave them.
         */
        private fun queryTerms(db: SQLiteDatabase, ownerKey: String, meetingId: Long): List<MeetingTerm> =
            db.rawQuery(
                "SELECT * FROM meeting_terms WHERE ownerKey = ? AND meetingId = ? ORDER BY sortOrder ASC, id ASC",
                arrayOf(ownerKey, meetingId.toString()),
            ).use { c -> buildList { while (c.moveToNext()) add(termOf(c)) } }

        /**
         * getColumnIndexOrThrow throws IllegalArgumentException if the result has no such column.
         * getLong cannot report NULL, so nullable columns go through longOrNull.
         */
        private fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))

        /**
         * isNull is checked first, so a NULL endedAt or editedAtMs comes back as null rather than
         * a number.
         */
        private fun Cursor.longOrNull(column: String): Long? =
            getColumnIndexOrThrow(column).let { if (isNull(it)) null else getLong(it) }

        /**
         * Returns null for SQL NULL. Callers choose either a default with ?: or a required value
         * with !!.
         */
        private fun Cursor.text(column: String): String? =
            getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

        /**
         * Values are passed by position, so this order must match the MeetingEntity constructor.
         * Missing text gets defaults, such as "target" for the language modes and "{}" for the
         * variant JSON columns.
         */
        private fun meetingOf(c: Cursor): MeetingEntity = MeetingEntity(
            c.long("id"), c.text("ownerKey") ?: "", c.long("createdAt"), c.longOrNull("endedAt"), c.text("title") ?: "",
            c.text("baseLanguage") ?: "", c.text("engine") ?: "", c.text("languagesCsv") ?: "", c.long("hasAudio") != 0L,
            c.long("recordedMs"), c.text("rawNotes") ?: "", c.text("enhancedNotes"), c.text("enhanceTemplate"),
            c.text("summary"), c.long("hideSpeakers") != 0L, c.text("archiveId") ?: "",
            c.text("requestedLanguageMode") ?: "target", c.text("requestedLanguagePair") ?: "",
            c.long("languageModeLocked") != 0L, c.text("effectiveLanguageMode") ?: "target",
            c.text("effectiveLanguagePair") ?: "", c.long("languageModeBoundary").toInt(),
            c.text("languageModeNoticeJson") ?: "", c.text("languageModeIgnoredSuggestionKey") ?: "",
            c.long("languageModeRevision"), c.text("outputLanguage") ?: "", c.text("summaryVariants") ?: "{}",
            c.text("enhancedNotesVariants") ?: "{}", c.text("report"), c.text("reportVariants") ?: "{}",
            c.text("reportBaseLanguage") ?: "", c.long("summaryPaused") != 0L, c.long("summaryPauseRevision"),
        )

        /**
         * Values are passed by position to SegmentEntity, so the order matters. A NULL inputSource
         * reads as "presenter", and a NULL sourceText or engine reads as "".
         */
        private fun segmentOf(c: Cursor): SegmentEntity = SegmentEntity(
            c.long("id"), c.text("ownerKey") ?: "", c.long("meetingId"), c.long("orderIndex").toInt(), c.long("tStartMs"),
            c.long("tEndMs"), c.text("speakerRaw"), c.text("language"), c.text("sourceText") ?: "",
            c.text("translationText"), c.text("engine") ?: "", c.text("translationLanguage"), c.long("salience").toInt(),
            c.long("summaryExcluded") != 0L, c.text("editedSourceText"), c.text("editedTranslationText"),
            c.longOrNull("editedAtMs"), c.text("editedBy"), c.text("inputSource") ?: "presenter", c.long("capturedAtMs"),
        )

        /**
         * id and ownerKey are left out, so inserts get a fresh id and updates never move a row to
         * another owner. The three variant fields are written to columns whose names drop the Json
         * suffix.
         */
        private fun meetingValues(m: MeetingEntity): ContentValues {
            val v = ContentValues()
            v.put("createdAt", m.createdAt)
            v.put("endedAt", m.endedAt)
            v.put("title", m.title)
            v.put("baseLanguage", m.baseLanguage)
            v.put("engine", m.engine)
            v.put("languagesCsv", m.languagesCsv)
            v.put("hasAudio", if (m.hasAudio) 1 else 0)
            v.put("recordedMs", m.recordedMs)
            v.put("rawNotes", m.rawNotes)
            v.put("enhancedNotes", m.enhancedNotes)
            v.put("enhanceTemplate", m.enhanceTemplate)
            v.put("summary", m.summary)
            v.put("hideSpeakers", if (m.hideSpeakers) 1 else 0)
            v.put("archiveId", m.archiveId)
            v.put("requestedLanguageMode", m.requestedLanguageMode)
            v.put("requestedLanguagePair", m.requestedLanguagePair)
            v.put("languageModeLocked", if (m.languageModeLocked) 1 else 0)
            v.put("effectiveLanguageMode", m.effectiveLanguageMode)
            v.put("effectiveLanguagePair", m.effectiveLanguagePair)
            v.put("languageModeBoundary", m.languageModeBoundary)
            v.put("languageModeNoticeJson", m.languageModeNoticeJson)
            v.put("languageModeIgnoredSuggestionKey", m.languageModeIgnoredSuggestionKey)
            v.put("languageModeRevision", m.languageModeRevision)
            v.put("outputLanguage", m.outputLanguage)
            v.put("summaryVariants", m.summaryVariantsJson)
            v.put("enhancedNotesVariants", m.enhancedNotesVariantsJson)
            v.put("report", m.report)
            v.put("reportVariants", m.reportVariantsJson)
            v.put("reportBaseLanguage", m.reportBaseLanguage)
            v.put("summaryPaused", if (m.summaryPaused) 1 else 0)
            v.put("summaryPauseRevision", m.summaryPauseRevision)
            return v
        }

        /**
         * id and ownerKey are left out. meetingId is included, so a full-row save can change a
         * segment's meeting.
         */
        private fun segmentValues(s: SegmentEntity): ContentValues {
            val v = ContentValues()
            v.put("meetingId", s.meetingId)
            v.put("orderIndex", s.orderIndex)
            v.put("tStartMs", s.tStartMs)
            v.put("tEndMs", s.tEndMs)
            v.put("speakerRaw", s.speakerRaw)
            v.put("language", s.language)
            v.put("sourceText", s.sourceText)
            v.put("translationText", s.translationText)
            v.put("engine", s.engine)
            v.put("translationLanguage", s.translationLanguage)
            v.put("salience", s.salience)
            v.put("summaryExcluded", if (s.summaryExcluded) 1 else 0)
            v.put("editedSourceText", s.editedSourceText)
            v.put("editedTranslationText", s.editedTranslationText)
            v.put("editedAtMs", s.editedAtMs)
            v.put("editedBy", s.editedBy)
            v.put("inputSource", s.inputSource)
            v.put("capturedAtMs", s.capturedAtMs)
            return v
        }
    }
}
