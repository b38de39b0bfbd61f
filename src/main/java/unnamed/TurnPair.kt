package unnamed

/** One final turn's speaker and the language it was heard in. */
data class TurnPair(@JvmField val speaker: String, @JvmField val language: String)
