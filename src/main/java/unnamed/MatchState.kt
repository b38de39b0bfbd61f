package unnamed

/** Whether the last speech matched an enrolled voice, and whether a match is pending confirmation. */
data class MatchState(@JvmField val matched: Boolean, @JvmField val pending: Boolean)
