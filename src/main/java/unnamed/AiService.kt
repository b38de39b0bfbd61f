package unnamed

import android.content.Context
import java.text.SimpleDateFormat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.Date
import java.util.Locale

/**
 * The app's meetings service for the signed-in owner: the meeting rows (list, open, rename,
 * delete), corrections of their transcripts and edits of their generated texts. The assistant
 * work (summary, notes, report, chat) is done by [MeetingAssistant] on the same data.
 */
class AiService(
    @JvmField val context: Context,
    store: MeetingRepository,
    ownerKeySource: () -> String,
) : AppScope(store, ownerKeySource), PreviewLoader {
    init {
        UiLanguage.load(context)
    }

    /** The meeting rows (the same repository under each name its callers use). */
    val meetings: MeetingRepository get() = store
    val meetingSync: MeetingRepository get() = store
    val dao: MeetingRepository get() = store
    val repository: MeetingRepository get() = store

    /** The meeting sync's row work (merges, clips, segments, speakers) on the same database. */
    val meetingSyncService: MeetingSyncService by lazy { MeetingSyncService(store.database) }
    val meetingDao: MeetingRepository get() = store

    /** The owner key of the signed-in account, under each name its callers use. */
    fun ownerId(): String = currentAccount()
    fun ownerKey(): String = currentAccount()
    fun activeMeetingId(): String = currentAccount()
    fun currentAccountId(): String = currentAccount()
    fun currentUserId(): String = currentAccount()
    fun currentMeetingId(): String = currentAccount()
    fun currentSessionId(): String = currentAccount()

    /** The title a meeting gets when it is made at createdAt. */
    fun keyFor(createdAt: Long): String = defaultTitle(createdAt)

    fun formatTime(createdAt: Long): String = defaultTitle(createdAt)

    /** The meetings of the owner, newest first. */
    suspend fun listMeetings(): List<MeetingEntity> = store.meetings(currentAccount())

    /** Renames the meeting; a blank title is refused. Returns whether a meeting was renamed. */
    suspend fun renameMeeting(meetingId: Long, title: String): Boolean {
        val trimmed = title.trim()
        require(trimmed.isNotEmpty()) { "blank title" }
        return store.updateValue(currentAccount(), meetingId, trimmed.take(200)) == 1
    }

    /** Stores the user's rough notes of the meeting. */
    suspend fun saveRawNotes(meetingId: Long, notes: String) {
        val owner = currentAccount()
        val meeting = store.findMeeting(owner, meetingId) ?: error("meeting gone")
        store.saveMeeting(owner, meeting.copy(rawNotes = notes))
    }

    /** Deletes the meeting and its rows. */
    suspend fun deleteSession(meetingId: Long) {
        store.deleteMeeting(currentAccount(), meetingId)
    }

    /**
     * Queues the meeting's archive copy to be written again (or deleted), ready to send now or
     * later; the result is enabled when the change was queued.
     */
    suspend fun reconcile(ownerKey: String, meetingId: Long, ready: Boolean, delete: Boolean, archiveId: String): FlagHolder {
        val queued = store.queueArchive(ownerKey, meetingId, if (delete) "delete" else "upload", ready, archiveId)
        val result = FlagHolder()
        result.enabled = queued
        return result
    }

    /** Sets the language the meeting's generated texts are written in. */
    suspend fun setLanguage(meetingId: Long, previous: String, language: String) {
        val owner = currentAccount()
        val meeting = store.findMeeting(owner, meetingId) ?: error("meeting gone")
        if (meeting.outputLanguage == language && previous == language) return
        store.saveMeeting(owner, meeting.copy(outputLanguage = language))
    }

    /**
     * Stores text as the meeting's edited text of this type in language (an edit by the user,
     * so it counts as reviewed).
     */
    suspend fun update(meetingId: Long, type: NoteType, language: String, text: String) {
        val owner = currentAccount()
        val meeting = store.findMeeting(owner, meetingId) ?: error("meeting gone")
        val earlier = parseReports(variantsOf(meeting, type))[language]
        val note = MeetingNote(text, nowSeconds(), earlier?.model ?: "edited", true)
        store.saveMeeting(owner, withNote(meeting, type, language, note))
    }

    /** [update] under the name the report section code uses. */
    suspend fun updateContent(meetingId: Long, type: NoteType, language: String, text: String) =
        update(meetingId, type, language, text)

    /**
     * The meeting (null when it is gone), for a coroutine body written out by hand: runs with
     * [continuation] as its completion and gives the meeting, or COROUTINE_SUSPENDED when it
     * resumes [continuation] later.
     */
    fun findNote(meetingId: Long, continuation: Continuation<Any?>): Any? =
        (suspend { findMeeting(meetingId) }).startCoroutineUninterceptedOrReturn(continuation)

    /** [update] for a coroutine body written out by hand (see the two-argument [findNote]). */
    @JvmName("updateWith")
    fun update(meetingId: Long, type: NoteType, language: String, text: String, continuation: Continuation<Any?>): Any? =
        (suspend { update(meetingId, type, language, text) }).startCoroutineUninterceptedOrReturn(continuation)

    /** The meeting's text of this type in language, or null. */
    suspend fun findNote(meetingId: Long, type: NoteType, language: String): MeetingNote? {
        val meeting = store.findMeeting(currentAccount(), meetingId) ?: return null
        return parseReports(variantsOf(meeting, type))[language]
    }

    /** Runs a transcript edit of the meeting (a find/replace or its undo); each write inside is atomic on its own. */
    suspend fun <T> runEdit(meetingId: Long, block: suspend () -> T): T = block()

    /**
     * Writes the planned find/replace into the meeting's transcript (ApplyCorrectionsLambda),
     * stamped at timestamp by editId, and returns what its undo puts back: each replaced
     * segment's edited texts as they were before. Fails when the plan no longer fits.
     */
    suspend fun applyFindReplace(meetingId: Long, timestamp: Long, plan: FindReplacePlan, editId: String): UndoLog {
        val owner = currentAccount()
        val before = store.findSegments(owner, meetingId).associateBy { it.id }
        ApplyCorrectionsLambda(this, meetingId, timestamp, plan, editId).invoke()
        val after = store.findSegments(owner, meetingId).associateBy { it.id }
        val entries = plan.matches.mapNotNull { match ->
            val was = before[match.segmentId] ?: return@mapNotNull null
            val now = after[match.segmentId] ?: return@mapNotNull null
            UndoEntry(
                now.id, now.orderIndex, now.editedSourceText ?: now.sourceText, now.editedTranslationText ?: now.translationText,
                was.editedSourceText, was.editedTranslationText, if (match.textHits > 0) 1 else 0, if (match.detailHits > 0) 1 else 0,
            )
        }
        val stamped = entries.firstOrNull()?.let { after[it.id] }
        return UndoLog(stamped?.editedAtMs ?: 0L, stamped?.editedBy ?: "", entries)
    }

    /** Puts back what a find/replace wrote ([log], from [applyFindReplace]); fails when the segments changed since. */
    suspend fun undoFindReplace(meetingId: Long, timestamp: Long, log: UndoLog, editId: String) {
        UndoCorrections(this, meetingId, timestamp, log, CompletedState.tagFor(editId)).run() ?: error("correction undo stale")
    }

    /** The find text each meeting's find/replace preview is planned for. */
    private val findQueries = java.util.concurrent.ConcurrentHashMap<Long, String>()

    /** Sets the find text the meeting's find/replace preview is planned for. */
    suspend fun updateFindQuery(meetingId: Long, query: String) {
        findQueries[meetingId] = query
    }

    /** The meeting's find/replace preview for [replacement]: the find text's planned matches over its transcript. */
    override suspend fun loadPreview(meetingId: Long, replacement: String): PreviewState {
        val find = findQueries[meetingId]
        if (find.isNullOrEmpty()) return PreviewEmpty
        val plan = AlignmentCompanion.planFindReplace(store.findSegments(currentAccount(), meetingId), find, replacement)
        return if (plan.matches.isEmpty()) PreviewEmpty else PreviewReady(plan)
    }

    companion object {
        /** The title a meeting gets when it is made: its creation time. */
        @JvmStatic
        fun defaultTitle(createdAt: Long): String =
            SimpleDateFormat("EEE d MMM yyyy, HH:mm", Locale.getDefault()).format(Date(createdAt))

        @JvmStatic
        fun variantsOf(meeting: MeetingEntity, type: NoteType): String = when (type) {
            NoteType.SUMMARY -> meeting.summaryVariantsJson
            NoteType.ENHANCED_NOTES -> meeting.enhancedNotesVariantsJson
            NoteType.REPORT -> meeting.reportVariantsJson
        }
    }
}
