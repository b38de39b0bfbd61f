package unnamed

/** Told when a meeting starts recording, for the account's other devices. */
fun interface MeetingNotifier {
    suspend fun announce(meetingId: Long, uid: String?, accountId: String)
}
