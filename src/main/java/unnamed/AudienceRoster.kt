package unnamed

/**
 * The guests of a shared live session as the host sees them: who joined, in which language they
 * follow, how many minutes they heard or read, and whether they asked for the floor.
 */
data class AudienceRoster(
    @JvmField val entries: List<Guest> = emptyList(),
    // When the roster was loaded (ms since the epoch).
    @JvmField val loadedAt: Long = 0L,
) {
    data class Guest(
        @JvmField val userId: String,
        @JvmField val name: String?,
        @JvmField val language: String?,
        @JvmField val heardMinutes: Int,
        @JvmField val readMinutes: Int,
        @JvmField val floorRequested: Boolean,
    )

    val size: Int get() = entries.size
}
