package unnamed

/**
 * A name heard for a speaker: the speaker, the name, its weight (3 said by the speaker about
 * themselves, 2 addressed to them), the window position it was heard at, and how ("self",
 * "vocative"). rank orders candidates by weight.
 */
data class NameCandidate(
    @JvmField val speaker: String,
    @JvmField val name: String,
    @JvmField val weight: Int,
    @JvmField val segmentIndex: Int,
    @JvmField val source: String,
) {
    @JvmField
    val rank: Int = weight
}
