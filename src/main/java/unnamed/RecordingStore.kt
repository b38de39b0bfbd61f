package unnamed

/** The account's own glossary terms, which every meeting's transcript and texts use. */
interface RecordingStore {
    suspend fun allTerms(): List<MeetingTerm>
}
