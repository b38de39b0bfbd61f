package unnamed

/** How a name was mentioned in a line: by the speaker about themselves, to the person addressed, or otherwise. */
enum class MentionKind {
    SELF,
    VOCATIVE,
    OTHER,
}
