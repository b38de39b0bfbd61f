package unnamed

// Retitles the meeting to `tag` when its title is still the default key or one of `items`.
// Returns false when there is no meeting or its title is neither of those, true otherwise.
private suspend fun matchCheck(
    service: AiService,
    timestamp: Long,
    items: Set<String>,
    tag: String,
): Boolean {
    val meetings = service.meetings
    val userId = service.currentUserId()
    val meeting = meetings.fetchSpeakers(userId, timestamp)
        ?: return false
    val date = meeting.title
    val nowKey = service.keyFor(meeting.createdAt)
    return when {
        // Titles other than the default key or a listed item are never overwritten.
        !(date == nowKey || items.contains(date)) -> false
        // The title is already the tag, so this returns true without writing.
        date == tag -> true
        else -> {
            // Only the title changes; the rest of the meeting is kept.
            val retitled = meeting.copy(title = tag)
            meetings.updateMeeting(userId, retitled)
            true
        }
    }
}

private suspend fun updateMeetingValue(
    meetings: MeetingRepository,
    userId: String,
    timestamp: Long,
    value: String,
) {
    meetings.updateValue(userId, timestamp, value)
}

private suspend fun storeEntries(
    store: EntryStore,
    userId: String,
    timestamp: Long,
    entries: ArrayList<*>,
) {
    store.storeEntries(userId, timestamp, entries)
}

/**
 * The title check a finished recording runs with its generated title ([tag]): retitles meeting
 * [meetingId] unless the user already named it.
 */
class MatchCheckCoroutine(
    private val service: AiService,
    private val meetingId: Long,
    private val items: Set<String>,
    private val tag: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    suspend fun run(): Boolean = matchCheck(service, meetingId, items, tag)
}
