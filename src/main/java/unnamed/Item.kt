package unnamed

/**
 * A speakers row: one raw speaker label of a meeting, owned by userId (the row's ownerKey), with
 * the name the user gave it, the label it was merged into, and the name guessed for it with its
 * evidence and confidence.
 */
data class Item(
    @JvmField val id: Long = 0L,
    @JvmField val userId: String = "",
    @JvmField val meetingId: Long = 0L,
    @JvmField val speakerId: String = "",
    @JvmField val displayName: String? = null,
    @JvmField val mergedInto: String? = null,
    @JvmField val autoName: String? = null,
    @JvmField val autoNameEvidence: String? = null,
    @JvmField val autoNameConfidence: Int = 0,
) {
    /**
     * The row as a meeting file lists it: meeting, raw label and names, with the owner, id and
     * confidence left at their defaults (defaults is the compiled mask of the parameters left out).
     */
    constructor(
        meetingId: Long,
        raw: String,
        displayName: String?,
        mergedInto: String?,
        autoName: String?,
        autoNameEvidence: String?,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(0L, "", meetingId, raw, displayName, mergedInto, autoName, autoNameEvidence, 0)

    /** The owner key column. */
    val ownerKey: String get() = userId

    /** The raw label column. */
    val raw: String get() = speakerId
}
