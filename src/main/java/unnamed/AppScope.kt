package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's meeting data for the signed-in owner, and the scope work on it runs in: reads a
 * meeting with its transcript, speakers, chat, terms and templates, and stores what the
 * assistant generates (summary, notes, report, chat answers) per language.
 */
open class AppScope(
    /** The meeting rows of the app database. */
    @JvmField val store: MeetingRepository,
    private val ownerKeySource: () -> String,
) : TaskScope, CoroutineScopeHolder, CoroutineScope3, RecordingStore {
    private val scopeContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override val coroutineContext: CoroutineContext get() = scopeContext

    /** The owner key of the signed-in account ("" when signed out). */
    fun currentAccount(): String = ownerKeySource()

    /** Runs block and gives default instead when it fails (cancellation still propagates). */
    suspend fun <T> queryOr(default: T, block: suspend () -> T): T =
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            default
        }

    /** What the assistant needs of the meeting, or null when there is none. */
    suspend fun fetchMeeting(meetingId: Long): MeetingInfo? =
        store.findMeeting(currentAccount(), meetingId)?.let { meetingInfoOf(it) }

    suspend fun fetchSegments(meetingId: Long): List<SegmentEntity> = store.findSegments(currentAccount(), meetingId)

    suspend fun fetchSpeakers(meetingId: Long): List<MeetingSpeaker> = store.speakers(currentAccount(), meetingId)

    suspend fun findMeeting(meetingId: Long): MeetingEntity? = store.findMeeting(currentAccount(), meetingId)

    suspend fun getAudioClips(meetingId: Long): List<AudioClip> = store.audioClips(currentAccount(), meetingId)

    /** The meeting's pending archive operation (an upload, or the delete tombstone), or null. */
    suspend fun findPendingOperation(meetingId: Long): ArchiveOutboxRow? = store.outbox(currentAccount(), meetingId)

    suspend fun findTombstone(meetingId: Long): ArchiveOutboxRow? = findPendingOperation(meetingId)

    suspend fun clearTombstone(meetingId: Long, operation: String, generation: Long) {
        store.clearOutbox(currentAccount(), meetingId, operation, generation)
    }

    suspend fun outboxRows(): List<ArchiveOutboxRow> = store.outboxRows(currentAccount())

    /** The archive ids of the owner's meetings, and of those deleted here with their delete still pending. */
    suspend fun archivedIds(): ArchivedIds = ArchivedIds(
        store.archivedIds(currentAccount()).toSet(),
        outboxRows().filter { it.operation == "delete" }.map { it.archiveId }.toSet(),
    )

    /** The meeting's chat so far, oldest first. */
    suspend fun fetchTurns(meetingId: Long): List<ChatMessage> = store.chatMessages(currentAccount(), meetingId)

    suspend fun fetchMeetingTerms(meetingId: Long): List<MeetingTerm> = store.meetingTerms(currentAccount(), meetingId)

    override suspend fun allTerms(): List<MeetingTerm> = store.accountTerms(currentAccount())

    suspend fun fetchTemplate(templateId: Long): TemplateEntity? = store.template(currentAccount(), templateId)

    /** Stores one chat message ("user" or "assistant") of the meeting. */
    suspend fun saveAnswer(meetingId: Long, role: String, text: String) {
        store.syncChat(currentAccount(), ChatMessage(meetingId, System.currentTimeMillis(), role, text))
    }

    suspend fun saveSummary(meetingId: Long, text: String, language: String, model: String) {
        saveNote(meetingId, NoteType.SUMMARY, language, MeetingNote(text, nowSeconds(), model, true))
    }

    suspend fun saveEnhancedNotes(meetingId: Long, text: String, templateKey: String, language: String, model: String) {
        saveNote(meetingId, NoteType.ENHANCED_NOTES, language, MeetingNote(text, nowSeconds(), model, true), templateKey)
    }

    suspend fun saveReport(meetingId: Long, report: String, language: String, model: String, complete: Boolean) {
        saveNote(meetingId, NoteType.REPORT, language, MeetingNote(report, nowSeconds(), model, complete))
    }

    /**
     * Puts note as the meeting's text of this type in language, replacing the earlier one of
     * that language. Fails when the meeting is gone.
     */
    suspend fun saveNote(meetingId: Long, type: NoteType, language: String, note: MeetingNote, templateKey: String? = null) {
        val owner = currentAccount()
        val meeting = store.findMeeting(owner, meetingId) ?: error("meeting gone")
        store.saveMeeting(owner, withNote(meeting, type, language, note, templateKey))
    }

    /** A copy of meeting meetingId as a new meeting (MeetingRepository.copyMeeting): the copy's id, with previousId beside it. */
    suspend fun copyMeeting(meetingId: Long, previousId: Long): Pair<Long, Long> =
        Pair(store.copyMeeting(currentAccount(), meetingId), previousId)

    /** Runs edit on meeting meetingId, which must still be there; answers the rows it changed. */
    suspend fun editMeeting(meetingId: Long, edit: MeetingUpdateBlock): Int {
        findMeeting(meetingId) ?: error("meeting gone")
        return edit.invoke()
    }

    companion object {
        fun nowSeconds(): Long = System.currentTimeMillis() / 1000L

        @JvmStatic
        fun meetingInfoOf(meeting: MeetingEntity): MeetingInfo = MeetingInfo(
            id = meeting.id,
            title = meeting.title,
            language = meeting.baseLanguage,
            createdAt = meeting.createdAt,
            rawNotes = meeting.rawNotes,
            customInstructions = null,
            preferredLanguage = meeting.outputLanguage.takeUnless { it.isBlank() },
            reportLanguage = meeting.reportBaseLanguage.takeUnless { it.isBlank() },
            reportsJson = meeting.reportVariantsJson,
            languagesCsv = meeting.languagesCsv,
            hideSpeakers = meeting.hideSpeakers,
            summariesJson = meeting.summaryVariantsJson,
            notesJson = meeting.enhancedNotesVariantsJson,
        )

        /** The meeting with note stored as its text of this type in language. */
        @JvmStatic
        fun withNote(meeting: MeetingEntity, type: NoteType, language: String, note: MeetingNote, templateKey: String? = null): MeetingEntity {
            return when (type) {
                NoteType.SUMMARY -> meeting.copy(
                    summary = note.text,
                    summaryVariantsJson = putNote(meeting.summaryVariantsJson, language, note),
                )
                NoteType.ENHANCED_NOTES -> meeting.copy(
                    enhancedNotes = note.text,
                    enhanceTemplate = templateKey ?: meeting.enhanceTemplate,
                    enhancedNotesVariantsJson = putNote(meeting.enhancedNotesVariantsJson, language, note),
                )
                NoteType.REPORT -> meeting.copy(
                    report = note.text,
                    reportBaseLanguage = meeting.reportBaseLanguage.ifBlank { language },
                    reportVariantsJson = putNote(meeting.reportVariantsJson, language, note),
                )
            }
        }
    }
}
