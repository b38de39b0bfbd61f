package unnamed

/**
 * A row of speakers: how the raw speaker label of a meeting's segments is shown (its name, or
 * the label it is merged into) and the name the app guessed for it, with its evidence.
 */
data class MeetingSpeaker(
    @JvmField val id: Long,
    @JvmField val meetingId: Long,
    @JvmField val raw: String,
    @JvmField val displayName: String? = null,
    @JvmField val mergedInto: String? = null,
    @JvmField val autoName: String? = null,
    @JvmField val autoNameEvidence: String? = null,
    @JvmField val autoNameConfidence: Int = 0,
) {
    /** The name shown for the speaker: the one the user gave, else the guessed one. */
    val name: String? get() = displayName?.takeUnless { it.isBlank() } ?: autoName?.takeUnless { it.isBlank() }
}
