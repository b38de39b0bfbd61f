/*
 * Provides per-account meeting operations over a database runner: each method builds one operation
 * object, or a short fixed sequence of them, and hands it to DbRunner on the shared dispatcher.
 * Calls that return fetched data pass (true, false) and write calls pass (false, true). The sync
 * methods for chat, clips, segments and speakers first load the owning meeting through
 * fetchMeetingSummary, throw when it is null, and then stamp the caller's userId onto a copy of
 * the row. syncMeetings chains these pieces: it remaps and moves speakers, runs shift queries,
 * writes back a combined earlier meeting, and ends with flushPending. The extension members at the
 * end give entity columns the names the service code uses.
 */
package unnamed

import java.util.regex.Pattern

class MeetingSyncService(
    val dispatcher: CoroutineScope2
) {
    val chatSyncer = SyncWorker(0)
    @JvmField val meetingSyncer = SyncWorker(1)
    @JvmField val speakerSyncer = SyncWorker(2)
    val clipSyncer = SyncWorker(3)
    @JvmField val segmentSyncer = SyncWorker(4)
    @JvmField val accountSyncer = SyncWorker(5)
    @JvmField val transcriptSyncer = SyncWorker(6)

    /**
     * The three fetchers take the numbers 1, 2 and 0, so their order here does not follow their
     * numbers.
     */
    val chatFetcher = SyncFetcher(1)

    val speakerFetcher = SyncFetcher(2)

    @JvmField val clipFetcher = SyncFetcher(0)

    /** This DAO, as the query lambdas made for it name it. */
    val dao: MeetingSyncService get() = this

    /** The Room database behind [dispatcher], which observed queries watch. */
    val database: DatabaseScope get() = dispatcher as DatabaseScope

    /**
     * Runs the account-wide write queries for a user id made of 32 lowercase hex characters.
     */
    suspend fun clearAccount(userId: String) {
        // The check runs before any query, so an id that fails it throws IllegalArgumentException
        // and nothing is written; for example, an uppercase hex id or one of 31 characters is
        // rejected.
        require(Pattern.compile("^[0-9a-f]{32}$").matcher(userId).matches())
        // The seven queries run one after another in this fixed order, each as its own execute
        // call; an exception from one stops the ones after it.
        DbRunner.execute(dispatcher, false, true, AccountQuery(userId, 9))
        DbRunner.execute(dispatcher, false, true, AccountQuery(userId, 12))
        DbRunner.execute(dispatcher, false, true, AccountQuery(userId, 20))
        DbRunner.execute(dispatcher, false, true, AccountQuery(userId, 7))
        DbRunner.execute(dispatcher, false, true, AccountQuery(userId, 11))
        DbRunner.execute(dispatcher, false, true, AccountQuery(userId, 8))
        DbRunner.execute(dispatcher, false, true, AccountQuery(userId, 6))
    }

    /**
     * The operation's constructor takes the values in a different order from this method's
     * parameters (note, location, width, folderPath, userId, time, duration), so any change to
     * either side must keep the two lists matched by position.
     */
    suspend fun createMeeting(
        userId: String, time: Long, duration: Int,
        note: String, location: String, width: Long?,
        folderPath: String
    ) = DbRunner.execute(dispatcher, false, true, MeetingInsertOperation(
        note,
        location,
        width,
        folderPath,
        userId,
        time,
        duration
    ))

    /**
     * Merges the meeting [nextMeetingId] into [previousMeetingId]: remaps speaker keys, moves the
     * speakers that are not there yet, combines the meeting fields and finally calls flushPending
     * on [nextMeetingId].
     */
    suspend fun syncMeetings(
        userId: String, previousMeetingId: Long, nextMeetingId: Long,
        speakerIdMap: Map<String, String>
    ) {
        // Both meetings are loaded before anything is written, so a missing or foreign meeting
        // throws IllegalStateException with no changes made. previousDuration is captured here
        // because the later update replaces the duration with the combined value.
        val previous = fetchMeetingSummary(userId, previousMeetingId) ?: error("meeting gone")
        val next = fetchMeetingSummary(userId, nextMeetingId) ?: error("meeting gone")
        val previousDuration = previous.durationMs
        // Each remap runs on the later meeting and receives the target id with a "t:" prefix,
        // along with the old speaker id.
        for ((speakerId, finalUdid) in speakerIdMap) {
            DbRunner.execute(dispatcher, false, true, SpeakerRemapQuery(
                "t:$finalUdid",
                userId,
                nextMeetingId,
                speakerId,
                1
            ))
        }
        DbRunner.execute(dispatcher, false, true, RecordingBlock(userId, nextMeetingId, 0))
        // The cast assumes that this read returns an Int. The next version is that value plus one;
        // for example, a last index of 4 gives 5.
        val lastIndex: Int = DbRunner.execute(dispatcher, true, false, RecordingBlock(userId, previousMeetingId, 13)) as Int
        val nextVersion = lastIndex + 1
        // This is the row count of the earlier meeting, read before the shift queries run.
        val nextSegmentCount = fetchSegments(previousMeetingId, userId).size
        // Both shift queries receive the same two meeting ids and the earlier meeting's duration;
        // kind 0 also gets nextVersion and kind 1 gets the earlier meeting's row count.
        DbRunner.execute(dispatcher, false, true, MeetingShiftQuery(
            previousMeetingId,
            nextVersion,
            previousDuration,
            userId,
            nextMeetingId,
            0
        ))
        DbRunner.execute(dispatcher, false, true, MeetingShiftQuery(
            previousMeetingId,
            nextSegmentCount,
            previousDuration,
            userId,
            nextMeetingId,
            1
        ))
        // The HashSet starts with the earlier meeting's speaker ids, and add returns false for ids
        // already present. For example, with the map {"a" to "b"}, a row "a" becomes "b" and is
        // skipped if the earlier meeting already has "b". Two rows in the later meeting that map
        // to the same id produce only one copy.
        val sourceUdids = fetchSpeakerList(previousMeetingId, userId).map { it.speakerId }.toHashSet()
        val speakerRows = fetchSpeakerList(nextMeetingId, userId)
        for (row in speakerRows) {
            val mapped = speakerIdMap[row.speakerId] ?: row.speakerId
            // The linked id goes through the same map, so a link to a renamed speaker follows the
            // rename; a null link stays null.
            val linked = row.linkedSpeakerId?.let {
                speakerIdMap[it] ?: it
            }
            if (sourceUdids.add(mapped)) {
                syncSpeakerEntry(userId, row.copy(
                    meetingId = previousMeetingId,
                    speakerId = mapped,
                    linkedSpeakerId = linked
                ))
            }
        }

        // Blank notes are dropped before joining, so "x" and "" give "x" rather than "x" followed
        // by a blank line.
        val allNotes = listOf(previous.notes, next.notes).filter {
            !it.isBlank()
        }

        // The tag lists are split on commas, blanks are removed, and distinct keeps the first
        // occurrence of each. For example, "en,fr" and "fr,de" give "en,fr,de".
        val speakers = (previous.tags.split(",") + next.tags.split(","))
            .filter { !it.isBlank() }
            .distinct()

        // The durations add, so 60000 and 30000 give 90000.
        val combinedDuration = previous.durationMs + next.durationMs
        // The merged row is a copy of the earlier meeting: the later meeting's reference wins
        // unless it is null, the flag is set when either meeting has it, the three generated JSON
        // fields reset to "{}" and the summary text to "". The revision becomes one past the
        // larger of the two, so 3 and 5 give 6.
        val merged = previous.copy(
            referenceId = next.referenceId ?: previous.referenceId,
            tags = speakers.joinToString(","),
            flagged = previous.flagged || next.flagged,
            durationMs = combinedDuration,
            notes = allNotes.joinToString("\n\n"),
            summaryJson = "{}",
            highlightsJson = "{}",
            topicsJson = "{}",
            summaryText = "",
            syncState = next.syncState,
            revision = maxOf(previous.revision, next.revision) + 1L
        )
        // merged keeps the earlier meeting's owner key, and updateMeeting compares that key with
        // userId before writing.
        updateMeeting(userId, merged)

        return flushPending(nextMeetingId, userId)
    }

    /**
     * Adds a speaker entry for [speakerId] in the meeting unless one already exists.
     */
    suspend fun fetchSpeakerEntry(userId: String, meetingId: Long, speakerId: String) {
        // The lookup and the insert are two separate calls; this method only skips the insert when
        // the lookup finds a row.
        val row = fetchSpeakersRaw(meetingId, userId, speakerId)

        if (row != null) {
            return
        }

        // Only the meeting and speaker ids are set here; syncSpeakerEntry checks meeting ownership
        // and fills in userId.
        syncSpeakerEntry(userId, Item(
            meetingId = meetingId,
            speakerId = speakerId
        ))
    }

    /**
     * Fails if the message's meeting does not belong to userId, otherwise stores a copy owned by userId.
     */
    suspend fun syncChat(userId: String, c: ChatMessage): Long {
        // The lookup result is discarded; a null result throws, and the userId on the stored copy
        // always comes from the caller, never from the message.
        fetchMeetingSummary(userId, c.meetingId) ?: error("chat meeting belongs to another account")
        return DbRunner.execute(dispatcher, false, true, OwnerKeyOperation(this, 12, c.copy(userId = userId)))
    }

    /**
     * Fails if the clip's meeting does not belong to userId, otherwise stores a copy owned by userId.
     */
    suspend fun syncClip(userId: String, c: AudioClip): Long {
        fetchMeetingSummary(userId, c.meetingId) ?: error("clip meeting belongs to another account")
        return DbRunner.execute(dispatcher, false, true, OwnerKeyOperation(this, 10, c.copy(userId = userId)))
    }

    /**
     * Fails if any of the clips' meetings does not belong to userId, otherwise stores copies owned by userId.
     */
    suspend fun syncClipsBatch(userId: String, c: List<AudioClip>) {
        // Every distinct meeting is checked before the batch is inserted, so one foreign meeting
        // rejects the whole list. An empty list skips all checks and still submits an empty batch.
        val meetingIds = c.map { it.meetingId }.distinct()
        for (meetingId in meetingIds) {
            fetchMeetingSummary(userId, meetingId) ?: error("clip meeting belongs to another account")
        }
        DbRunner.execute(dispatcher, false, true, BatchInsertOperation(
            this,
            c.map {
                it.copy(userId = userId)
            },
            1
        ))
    }

    /**
     * This method stamps userId on the copy and writes it with kind 1; unlike updateMeeting, it
     * compares no owner.
     */
    suspend fun saveMeeting(userId: String, m: MeetingEntity) =
        DbRunner.execute(dispatcher, false, true, MeetingWriteOperation(this, m.copy(userId = userId), 1))

    suspend fun flushPending(meetingId: Long, userId: String) {
        // This runs kind 9 on the given meeting; syncMeetings calls it last, on the later meeting.
        DbRunner.execute(dispatcher, false, true, RecordingBlock(userId, meetingId, 9))
    }

    suspend fun syncSpeakerEntry(userId: String, spk: Item): Long {
        fetchMeetingSummary(userId, spk.meetingId) ?: error("speaker meeting belongs to another account")
        // The ownership check uses spk.meetingId, so the speaker is accepted only if its meeting
        // is found for userId.
        return DbRunner.execute(dispatcher, false, true, SpeakerOperation(this, spk.copy(userId = userId), 0))
    }

    suspend fun saveChatMessage(userId: String, message: ArchiveOutboxRow) {
        val copy = message.copy(userId = userId)
        // The row is stored as a copy with the caller's userId, through the kind 9 insert; nothing
        // is returned.
        DbRunner.execute(dispatcher, false, true, OwnerKeyOperation(this, 9, copy))
    }

    suspend fun syncSegment(userId: String, seg: SegmentEntity): Long {
        fetchMeetingSummary(userId, seg.meetingId) ?: error("segment meeting belongs to another account")
        return DbRunner.execute(dispatcher, false, true, OwnerKeyOperation(this, 11, seg.copy(userId = userId)))
    }

    /**
     * This works like syncClipsBatch: distinct meetings are checked first, then a single batch of
     * copies is inserted with kind 0.
     */
    suspend fun syncSegments(userId: String, segments: List<SegmentEntity>) {
        val meetingIds = segments.map { it.meetingId }.distinct()
        for (meetingId in meetingIds) {
            fetchMeetingSummary(userId, meetingId) ?: error("segment meeting belongs to another account")
        }
        DbRunner.execute(dispatcher, false, true, BatchInsertOperation(
            this,
            segments.map {
                it.copy(userId = userId)
            },
            0
        ))
    }

    suspend fun updateMeeting(userId: String, m: MeetingEntity) {
        // The row's own owner key must equal userId; a mismatch throws before any write.
        if (m.userId != userId) {
            error("meeting belongs to another account")
        }
        DbRunner.execute(dispatcher, false, true, MeetingWriteOperation(this, m, 0))
    }

    /**
     * Updates the segment in place; when no row changed, it is stored through syncSegment instead.
     */
    suspend fun updateSegmentDirect(userId: String, seg: SegmentEntity): Long {
        val meetingId = seg.meetingId
        val index = seg.index
        val text = seg.text
        val speakerLabel = seg.speakerLabel
        val speakerId = seg.speakerId
        val startMs = seg.startMs
        val language = seg.language
        val translation = seg.translation
        val emotion = seg.emotion
        val endMs = seg.endMs
        val wordCount = seg.wordCount
        val edited = seg.edited
        // The new field values are passed first, followed by userId, meetingId and index; the cast
        // assumes that the runner returns the changed-row count.
        val changes: Int = DbRunner.execute(dispatcher, false, true, SegmentUpdateOperation(
            text, speakerLabel, speakerId, startMs, language, translation, emotion,
            endMs, wordCount, edited, userId, meetingId, index
        ))
        // On success the method returns 0L rather than a row id, so callers cannot tell an update
        // from an insert that returned 0.
        if (changes > 0) {
            return 0L
        }
        // When no row changed, the segment is inserted through syncSegment, which adds the
        // meeting-ownership check that the update path did not perform.
        return syncSegment(userId, seg)
    }

    suspend fun updateSpeaker(userId: String, m: Item) {
        // This applies the same owner-key check as updateMeeting, then runs the speaker operation
        // with kind 1, where syncSpeakerEntry uses kind 0.
        if (m.userId != userId) {
            error("speaker belongs to another account")
        }
        DbRunner.execute(dispatcher, false, true, SpeakerOperation(this, m, 1))
    }

    suspend fun runSpeakerTransaction(userId: String, meetingId: Long, speakerId: String) {
        // The block runs through DbRunner.transaction rather than execute, and it is given this
        // service, the three keys, null and 0.
        DbRunner.transaction(dispatcher, SpeakerTransactionBlock(this, userId, meetingId, speakerId, null, 0))
    }

    suspend fun queryMeetingRecords(meetingId: Long, userId: String) =
        DbRunner.execute(dispatcher, true, false, RecordingBlock(userId, meetingId, 15))

    suspend fun queryMeetingEntries(userId: String, meetingId: Long) =
        DbRunner.execute(dispatcher, true, false, RecordingBlock(userId, meetingId, 6))

    /**
     * The row count read from this list is what syncMeetings passes as the second shift value.
     */
    suspend fun fetchSegments(meetingId: Long, userId: String) =
        DbRunner.execute(dispatcher, true, false, RecordingBlock(userId, meetingId, 8)) as List<AudioClip>

    /**
     * Returns the meeting with the given id for userId, or null if there is none.
     */
    suspend fun fetchMeetingSummary(userId: String, meetingId: Long) =
        DbRunner.execute(dispatcher, true, false, RecordingBlock(userId, meetingId, 1)) as MeetingEntity?

    /** The meeting row of [userId] (the name the clip recorder uses): null when it is gone or another account's. */
    suspend fun fetchSpeakers(userId: String, meetingId: Long): MeetingEntity? = fetchMeetingSummary(userId, meetingId)

    /** The meeting's pending archive operation (its archive_outbox row), or null when none is queued. */
    suspend fun refreshClips(meetingId: Long, userId: String) =
        DbRunner.execute(dispatcher, true, false, RecordingBlock(userId, meetingId, 15)) as ArchiveOutboxRow?

    suspend fun queryMeetingItems(userId: String, meetingId: Long) =
        DbRunner.execute(dispatcher, true, false, RecordingBlock(userId, meetingId, 23))

    /**
     * syncMeetings' callers use the result only for its null check, in fetchSpeakerEntry.
     */
    suspend fun fetchSpeakersRaw(meetingId: Long, userId: String, speakerId: String) =
        DbRunner.execute(dispatcher, true, false, SpeakerLookupOperation(meetingId, userId, speakerId))

    /** The meeting's next free clip index: the number of clip slots it has used. */
    suspend fun fetchClipCount(userId: String, meetingId: Long) =
        DbRunner.execute(dispatcher, true, false, RecordingBlock(userId, meetingId, 4)) as Int

    /** The meeting's transcript segments in order. */
    suspend fun fetchTranscript(meetingId: Long, userId: String) =
        DbRunner.execute(dispatcher, true, false, RecordingBlock(userId, meetingId, 23)) as List<SegmentEntity>

    /**
     * syncMeetings reads this list twice, once for each meeting; the cast assumes that kind 22
     * returns speaker rows.
     */
    suspend fun fetchSpeakerList(meetingId: Long, userId: String) =
        DbRunner.execute(dispatcher, true, false, RecordingBlock(userId, meetingId, 22)) as List<Item>

    /**
     * These wrappers only forward to the instance methods; they must keep the same argument order
     * as the methods they call.
     */
    companion object {
        /** syncSegment on service, as the account request lambda calls it. */
        suspend fun uploadSegment(service: MeetingSyncService, userId: String, seg: SegmentEntity): Long = service.syncSegment(userId, seg)

        /** clearAccount on service, in the static form that its resumable frame (PagingContinuation) calls. */
        @JvmStatic
        suspend fun clearAccount(service: MeetingSyncService, userId: String) = service.clearAccount(userId)

        /** syncMeetings on service, in the static form that its resumable frame calls. */
        @JvmStatic
        suspend fun syncMeetings(service: MeetingSyncService, userId: String, previousMeetingId: Long, nextMeetingId: Long, speakerIdMap: Map<String, String>) =
            service.syncMeetings(userId, previousMeetingId, nextMeetingId, speakerIdMap)
    }
}

// The rows under the names this service uses (RecordingBlock reads them as these entities).

/** Row inserts by kind (9 archive outbox, 10 clips, 11 segments, 12 chat): [RowInsertOperation]. */
private fun OwnerKeyOperation(service: MeetingSyncService, kind: Int, row: Any): RowInsertOperation = RowInsertOperation(service, kind, row)

/**
 * Each property renames an entity column for the code above; all of them except durationMs are
 * private to this file.
 */
private val MeetingEntity.userId: String get() = ownerKey
val MeetingEntity.durationMs: Long get() = recordedMs
private val MeetingEntity.notes: String get() = rawNotes
private val MeetingEntity.tags: String get() = languagesCsv
private val MeetingEntity.referenceId: Long? get() = endedAt
private val MeetingEntity.flagged: Boolean get() = hasAudio
private val MeetingEntity.syncState: Boolean get() = summaryPaused
private val MeetingEntity.revision: Long get() = summaryPauseRevision

/**
 * MeetingEntity's own copy has no parameter named userId, so the named call copy(userId = userId)
 * resolves to this overload, which sets ownerKey.
 */
private fun MeetingEntity.copy(userId: String): MeetingEntity = copy(ownerKey = userId)

/** The merged meeting: the end, languages, audio flag, length, notes, generated texts and pause state replaced. */
private fun MeetingEntity.copy(
    referenceId: Long?, tags: String, flagged: Boolean, durationMs: Long, notes: String, summaryJson: String,
    highlightsJson: String, topicsJson: String, summaryText: String, syncState: Boolean, revision: Long,
): MeetingEntity = copy(
    endedAt = referenceId, languagesCsv = tags, hasAudio = flagged, recordedMs = durationMs, rawNotes = notes,
    summaryVariantsJson = summaryJson, enhancedNotesVariantsJson = highlightsJson, reportVariantsJson = topicsJson,
    summary = summaryText, summaryPaused = syncState, summaryPauseRevision = revision,
)

/**
 * speakerId reads inputSource, so the segment's speakerId is that column's value.
 */
private val SegmentEntity.userId: String get() = ownerKey
private val SegmentEntity.speakerLabel: String? get() = speakerRaw
private val SegmentEntity.speakerId: String get() = inputSource
private val SegmentEntity.emotion: String? get() = translationLanguage
private val SegmentEntity.wordCount: Int get() = salience
private val SegmentEntity.edited: Boolean get() = summaryExcluded

/**
 * This resolves the copy(userId = ...) calls in syncSegment and syncSegments to an ownerKey copy
 * in the same way.
 */
private fun SegmentEntity.copy(userId: String): SegmentEntity = copy(ownerKey = userId)

/**
 * This link is the value that syncMeetings maps through speakerIdMap.
 */
private val Item.linkedSpeakerId: String? get() = mergedInto

/**
 * All three parameters are named; syncMeetings passes each of them, so mergedInto is always
 * replaced, including with null.
 */
private fun Item.copy(meetingId: Long, speakerId: String, linkedSpeakerId: String?): Item =
    copy(meetingId = meetingId, speakerId = speakerId, mergedInto = linkedSpeakerId)
