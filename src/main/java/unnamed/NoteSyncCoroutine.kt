/*
 * Runs one of several updates to a meeting record in AiService's meetings store, chosen by variant
 * and fed by the text and query fields. Most branches read the record for the current account,
 * derive new fields and write a copy back. They return Unit, the new title, or null when the
 * record is missing or the update is skipped; variant 0 returns whatever syncChat returns.
 */
package unnamed

class NoteSyncCoroutine(
    private val variant: Int,
    private val service: AiService,
    private val ownerId: Long,
    private var text: String?,
    private val query: String?,
) {

    /**
     * Fixes variant 2 and leaves text null; variant 2 reads only query.
     */
    constructor(service: AiService, ownerId: Long, query: String?) : this(2, service, ownerId, null, query)

    suspend fun run(): Any? {
        return when (variant) {
            // Posts a chat message stamped with the current time, carrying ownerId, text and
            // query.
            0 -> service.meetings.syncChat(
                service.currentAccountId(),
                ChatMessage(ownerId, System.currentTimeMillis(), text, query)
            )
            1 -> {
                // In this branch a missing meeting yields Unit rather than null.
                val meeting = service.meetings.fetchSpeakers(service.currentAccountId(), ownerId)
                    ?: return Unit
                // Merge both comma lists, trimmed, without blanks or repeats
                val languages = (meeting.languagesCsv
                    .split(",")
                    .plus(text!!.split(","))
                    .map { it.trim() }
                    .filter { it.isNotBlank() }
                    .toSet()
                    .toList()
                    .joinToString(","))
                // Example: stored "en, fr" and text "fr,de" give "en,fr,de", because toSet keeps
                // first-seen order; the write also stamps updatedAt and stores query as remoteId.
                service.meetings.updateMeeting(
                    service.currentAccountId(),
                    meeting.copy(
                        updatedAt = System.currentTimeMillis(),
                        remoteId = query,
                        languagesCsv = languages,
                    ),
                )
                Unit
            }
            2 -> {
                val meeting = service.meetings.fetchSpeakers(service.currentAccountId(), ownerId)
                    ?: return null
                // Only a title still derived from the creation time gets replaced
                if (meeting.title != AiService.defaultTitle(meeting.createdAt)) return null
                // The query is trimmed and cut to 50 characters; a blank result skips the update.
                val title = query!!.trim().take(50)
                if (title.isBlank()) return null
                service.meetings.updateMeeting(service.currentAccountId(), meeting.copy(title = title))
                title
            }
            3 -> {
                val text = text!!
                // The meeting is queried for text, and also for query when present, before the
                // summary keyed by text is read.
                service.meetings.queryMeeting(service.currentAccountId(), ownerId, text)
                if (query != null) {
                    service.meetings.queryMeeting(service.currentAccountId(), ownerId, query)
                }
                val current = service.meetings.fetchMeetingSummary(ownerId, service.currentAccountId(), text)
                    ?: return null
                // queueOrder takes query only when it differs from text, otherwise null.
                service.meetings.saveSpeakerEntry(
                    service.currentAccountId(),
                    current.copy(queueOrder = query.takeIf { query != null && it != text }),
                )
                Unit
            }
            4 -> {
                val text = text!!
                service.meetings.queryMeeting(service.currentAccountId(), ownerId, text)
                val current = service.meetings.fetchMeetingSummary(ownerId, service.currentAccountId(), text)
                    ?: return null
                // A null or blank query clears resultPreview.
                service.meetings.saveSpeakerEntry(
                    service.currentAccountId(),
                    current.copy(
                        resultPreview = query?.takeIf { it.isNotBlank() },
                    ),
                )
                Unit
            }
            else -> {
                val meeting = service.meetings.fetchSpeakers(service.currentAccountId(), ownerId)
                    ?: return null
                val summary = text
                val base = meeting.copy(notesSource = summary)
                val stripped = query!!
                // Each note type is derived from the copy whose notesSource is text, using the
                // same query; a null result leaves that field null.
                val provisional = base.withCurrentTime(NoteType.SUMMARY, stripped)?.text
                val draft = base.withCurrentTime(NoteType.ENHANCED_NOTES, stripped)?.text
                val inputTitle = base.withCurrentTime(NoteType.REPORT, stripped)?.text
                // SUMMARY goes to summaryText, ENHANCED_NOTES to transcriptText and REPORT to
                // translatedText, all in one write.
                service.meetings.updateMeeting(
                    service.currentAccountId(),
                    base.copy(
                        transcriptText = draft,
                        summaryText = provisional,
                        translatedText = inputTitle,
                    ),
                )
                Unit
            }
        }
    }
}
