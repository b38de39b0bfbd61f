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
) : AppScope(store, ownerKeySource) {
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
