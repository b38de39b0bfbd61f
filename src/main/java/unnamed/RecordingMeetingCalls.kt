package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import java.io.File
import kotlinx.coroutines.withContext

/*
 * What the recording session asks of the meetings service while it records: the meeting's audio
 * clip rows (opened when recording starts, sealed with their duration when it stops), the
 * transcript lines and languages for the title, the language policy the meeting records with,
 * and the rollback or restore of a meeting whose start was abandoned.
 */

private fun AiService.database(): SQLiteDatabase = store.database.openHelper().writableDatabase().delegate

private suspend fun <T> AiService.onDatabase(block: (SQLiteDatabase) -> T): T =
    withContext(store.database.queryContext) {
        val result = block(database())
        store.changes.value = store.changes.value + 1
        result
    }

/** One transcript line of a meeting for a prompt: who spoke and what, as one text. */
data class TranscriptLine(@JvmField val speaker: String?, @JvmField val content: String)

/** Opens an audio clip row of [meetingId] starting at [startMs] of the meeting, written to [path]. */
suspend fun AiService.insertClip(startMs: Long, meetingId: Long, path: String): OpenClip {
    require(startMs >= 0L) { "negative clip start" }
    require(File(path).isAbsolute) { "clip path must be absolute" }
    val owner = currentAccount()
    findMeeting(meetingId) ?: error("meeting gone")
    val id = onDatabase { db ->
        val index = db.rawQuery(
            "SELECT COALESCE(MAX(`index`) + 1, 0) FROM audio_clips WHERE ownerKey = ? AND meetingId = ?",
            arrayOf(owner, meetingId.toString()),
        ).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        val values = ContentValues()
        values.put("ownerKey", owner)
        values.put("meetingId", meetingId)
        values.put("`index`", index)
        values.put("path", path)
        values.put("startMs", startMs)
        values.put("durationMs", 0L)
        db.insertOrThrow("audio_clips", null, values)
    }
    return OpenClip(id, startMs, path)
}

/** Runs [block] as one step of the meetings service (each write inside is atomic). */
suspend fun <T> AiService.transaction(block: suspend () -> T): T = block()

/**
 * Seals an audio clip once its file is closed: its duration is [recordedMs], the audio the clip
 * took, where the caller knows it, else it comes from the AAC frames written (1024 samples each at
 * 24 kHz); it is remuxed into an m4a file and the meeting is marked as having audio. A clip without
 * frames is dropped; a failed remux is left for launch recovery.
 */
suspend fun AiService.seal(clipId: Long, clipStore: ClipStore?, deferred: Boolean, recordedMs: Long = 0L): SealResult {
    val owner = currentAccount()
    val row = onDatabase { db ->
        db.rawQuery(
            "SELECT meetingId, `index`, path, startMs FROM audio_clips WHERE ownerKey = ? AND id = ?",
            arrayOf(owner, clipId.toString()),
        ).use { c -> if (c.moveToFirst()) arrayOf<Any>(c.getLong(0), c.getInt(1), c.getString(2), c.getLong(3)) else null }
    } ?: return EmptyClip
    val meetingId = row[0] as Long
    val source = File(row[2] as String)
    val frames = AdtsFrames.count(source)
    // A clip kept as WAV (no AAC encoder on the device) is stored as it is.
    val wavBytes = if (frames == 0) AdtsFrames.wavDataBytes(source) else 0L
    if (wavBytes > 0L) {
        val wavMs = wavBytes * 1000L / 48_000L
        onDatabase { db -> updateClip(db, owner, clipId, source.path, wavMs) }
        findMeeting(meetingId)?.let { meeting -> store.saveMeeting(owner, meeting.copy(hasAudio = true)) }
        return SealedClip(AudioClip(clipId, owner, meetingId, row[1] as Int, source.path, row[3] as Long, wavMs, null), wavMs)
    }
    if (frames == 0) {
        onDatabase { db -> db.delete("audio_clips", "ownerKey = ? AND id = ?", arrayOf(owner, clipId.toString())) }
        source.delete()
        return EmptyClip
    }
    val durationMs = if (recordedMs > 0L) recordedMs else frames * 1024L * 1000L / 24_000L
    var path = source.path
    if (!deferred) {
        val target = File(source.path.removeSuffix(".aac") + ".m4a")
        val remuxed = runCatching { DocumentUtils.remuxAdtsToMp4(source, target, AudioConfig()) }.isSuccess
        if (remuxed && target.length() > 0L) {
            source.delete()
            path = target.path
        } else {
            target.delete()
            onDatabase { db -> updateClip(db, owner, clipId, source.path, durationMs) }
            return DeferredClip(clipId, source.path)
        }
    }
    onDatabase { db -> updateClip(db, owner, clipId, path, durationMs) }
    findMeeting(meetingId)?.let { meeting ->
        store.saveMeeting(owner, meeting.copy(hasAudio = true))
    }
    val clip = AudioClip(clipId, owner, meetingId, row[1] as Int, path, row[3] as Long, durationMs, null)
    return SealedClip(clip, durationMs)
}

private fun updateClip(db: SQLiteDatabase, owner: String, clipId: Long, path: String, durationMs: Long) {
    val values = ContentValues()
    values.put("path", path)
    values.put("durationMs", durationMs)
    db.update("audio_clips", values, "ownerKey = ? AND id = ?", arrayOf(owner, clipId.toString()))
}

/** Drops the clips of [meetingId] that got no audio (no file, or an empty one). */
suspend fun AiService.trimClips(meetingId: Long) {
    val owner = currentAccount()
    onDatabase { db ->
        val empty = ArrayList<Long>()
        db.rawQuery(
            "SELECT id, path FROM audio_clips WHERE ownerKey = ? AND meetingId = ? AND durationMs = 0",
            arrayOf(owner, meetingId.toString()),
        ).use { c ->
            while (c.moveToNext()) {
                val file = File(c.getString(1))
                if (!file.exists() || file.length() == 0L) {
                    file.delete()
                    empty.add(c.getLong(0))
                }
            }
        }
        for (id in empty) db.delete("audio_clips", "ownerKey = ? AND id = ?", arrayOf(owner, id.toString()))
    }
}

/** The audio clips of a meeting, in order. */
suspend fun AiService.listMarkers(meetingId: Long): List<AudioClip> {
    val owner = currentAccount()
    return onDatabase { db ->
        db.rawQuery(
            "SELECT id, `index`, path, startMs, durationMs, remoteKey FROM audio_clips WHERE ownerKey = ? AND meetingId = ? ORDER BY `index`",
            arrayOf(owner, meetingId.toString()),
        ).use { c ->
            val out = ArrayList<AudioClip>()
            while (c.moveToNext()) {
                out.add(
                    AudioClip(
                        c.getLong(0), owner, meetingId, c.getInt(1), c.getString(2), c.getLong(3), c.getLong(4),
                        if (c.isNull(5)) null else c.getString(5),
                    ),
                )
            }
            out
        }
    }
}

/** Undoes the start of a fresh meeting that was abandoned: the meeting is deleted. */
suspend fun AiService.prepareSession(meetingId: Long) {
    deleteSession(meetingId)
}

/** Puts a resumed meeting back as it was before the resume. */
suspend fun AiService.restoreSnapshot(snapshot: ResumeSnapshot) {
    val owner = currentAccount()
    store.saveMeeting(owner, snapshot.meeting)
    onDatabase { db ->
        val id = snapshot.meeting.id.toString()
        db.delete("segments", "ownerKey = ? AND meetingId = ? AND orderIndex >= ?", arrayOf(owner, id, snapshot.segmentCount.toString()))
        db.delete("audio_clips", "ownerKey = ? AND meetingId = ? AND `index` >= ?", arrayOf(owner, id, snapshot.clipCount.toString()))
    }
}

/** The meeting's transcript, one line per segment, in order (edited text where the user corrected it). */
suspend fun AiService.fetchTranscriptLines(meetingId: Long): List<TranscriptLine> =
    store.findSegments(currentAccount(), meetingId).sortedBy { it.orderIndex }.map {
        val text = it.editedSourceText?.takeIf { e -> e.isNotBlank() } ?: it.sourceText
        TranscriptLine(it.speakerRaw, if (it.speakerRaw != null) "${it.speakerRaw}: $text" else text)
    }

/** The languages heard in the meeting, in order of first appearance. */
suspend fun AiService.listSources(meetingId: Long): List<String> =
    store.findSegments(currentAccount(), meetingId).sortedBy { it.orderIndex }.mapNotNull { it.language }.distinct()

/** Runs the meeting's title check; true when the title was set (or already was). */
suspend fun AiService.runMatchCheck(meetingId: Long, check: MatchCheckCoroutine): Boolean = check.run()

/** Runs [block] for the live session [meetingId]; a failure is logged and gives null. */
suspend fun <T> AiService.runForSession(meetingId: Long, block: suspend () -> T?): T? =
    try {
        block()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (t: Throwable) {
        AppLogger.log(LogLevel.W, "mc", "session step for $meetingId failed: ${t.javaClass.simpleName}", false)
        null
    }

/** A word of the first line worth biasing recognition towards: its longest capitalised word, not the line's first. */
suspend fun AiService.extractKeyword(meetingId: Long, text: String): String? {
    val words = Regex("[\\p{L}][\\p{L}\\p{N}'-]+").findAll(text).map { it.value }.toList()
    return words.drop(1).filter { it.length >= 4 && it[0].isUpperCase() }.maxByOrNull { it.length }
}

/**
 * Records the language policy the meeting translates with (its target as the meeting's base language,
 * which resolveSpec reads back) and its notice (JSON); [tag], the language heard, is not kept.
 */
suspend fun AiService.updateLanguagePolicy(meetingId: Long, policy: LanguagePolicy?, noticeJson: String?, tag: String?) {
    val owner = currentAccount()
    val meeting = findMeeting(meetingId) ?: error("meeting gone")
    val updated = if (policy == null) {
        meeting.copy(languageModeNoticeJson = noticeJson ?: "")
    } else {
        meeting.copy(
            requestedLanguageMode = policy.requestedMode.key,
            requestedLanguagePair = policy.requestedPair?.let { LanguageTags.formatPair(it) } ?: "",
            languageModeLocked = policy.locked,
            effectiveLanguageMode = policy.effectiveMode.key,
            effectiveLanguagePair = policy.effectivePair?.let { LanguageTags.formatPair(it) } ?: "",
            languageModeBoundary = policy.segmentBoundary,
            languageModeNoticeJson = noticeJson ?: "",
            languageModeRevision = meeting.languageModeRevision + 1,
            baseLanguage = policy.targetLanguage?.takeIf { it.isNotBlank() } ?: meeting.baseLanguage,
        )
    }
    store.saveMeeting(owner, updated)
}

/** Completes a recorded meeting: when it ended, how long was recorded, the speakers heard and the engine. */
suspend fun AiService.completeRecording(meetingId: Long, recordedMs: Long, speakers: String, engine: MeetingTermList?) {
    val owner = currentAccount()
    val meeting = findMeeting(meetingId) ?: return
    val languages = store.findSegments(owner, meetingId).mapNotNull { it.language }.distinct().joinToString(",")
    store.saveMeeting(
        owner,
        meeting.copy(
            endedAt = System.currentTimeMillis(),
            recordedMs = maxOf(meeting.recordedMs, recordedMs),
            languagesCsv = languages.ifEmpty { meeting.languagesCsv },
            engine = engine?.key ?: meeting.engine,
        ),
    )
    AppLogger.log(LogLevel.D, "mc", "meeting $meetingId completed (speakers $speakers)", false)
}

/**
 * Makes the row of a meeting about to be recorded: titled by its start time, in the policy's
 * language setup, on [engine], with its own archive id and the meeting's terms.
 */
suspend fun AiService.createRecordedMeeting(engine: MeetingTermList, policy: LanguagePolicy, terms: List<MeetingTerm>): Long {
    val owner = currentAccount()
    val now = System.currentTimeMillis()
    val meeting = MeetingEntity(
        now, null, keyFor(now), policy.targetLanguage, engine.key,
        "", false, 0L, "", null, null, false, java.util.UUID.randomUUID().toString(),
        policy.requestedMode.key,
        policy.requestedPair?.let { LanguageTags.formatPair(it) } ?: "",
        policy.locked,
        policy.effectiveMode.key,
        policy.effectivePair?.let { LanguageTags.formatPair(it) } ?: "",
        policy.segmentBoundary,
        "", "", 0L, "", "{}", "{}", null, "{}", "", false, 0L, 0, 0,
    )
    val id = store.insertMeeting(owner, meeting)
    if (terms.isNotEmpty()) store.replaceMeetingTerms(owner, id, terms)
    return id
}

/** The meeting's live notes (its raw notes), or "" without a meeting. */
suspend fun AiService.loadNotes(meetingId: Long): String = findMeeting(meetingId)?.rawNotes ?: ""

/** Stores the meeting's live notes. */
suspend fun AiService.saveNotes(meetingId: Long, text: String) {
    val meeting = findMeeting(meetingId) ?: return
    if (meeting.rawNotes != text) store.saveMeeting(currentAccount(), meeting.copy(rawNotes = text))
}

/** Flips the meeting's summary pause; returns the new state, or null without the meeting. */
suspend fun AiService.toggleSummaryPause(meetingId: Long): Boolean? {
    val meeting = findMeeting(meetingId) ?: return null
    val paused = !meeting.summaryPaused
    setSummaryPause(meetingId, paused)
    return paused
}

/** Stores whether the meeting's summary is paused, with a new revision. */
suspend fun AiService.setSummaryPause(meetingId: Long, paused: Boolean) {
    val meeting = findMeeting(meetingId) ?: return
    store.saveMeeting(currentAccount(), meeting.copy(summaryPaused = paused, summaryPauseRevision = meeting.summaryPauseRevision + 1))
}
