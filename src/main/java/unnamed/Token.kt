package unnamed

/** A personal name found in a numbered transcript line: as spoken, the line's 0-based position, and how it was said. */
data class Token(
    @JvmField val text: String,
    @JvmField val segmentIndex: Int,
    @JvmField val kind: MentionKind,
)
