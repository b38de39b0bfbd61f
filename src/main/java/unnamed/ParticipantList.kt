package unnamed

/**
 * The listeners following a shared live session.
 */
data class ParticipantList(@JvmField val members: List<Participant> = emptyList()) {
    /** One listener: id, display name and the language they follow in. */
    data class Participant(@JvmField val userId: String, @JvmField val name: String?, @JvmField val language: String?)

    val size: Int get() = members.size
}
