package unnamed

/** A listener's microphone the host picks to be heard. */
data class Speaker(@JvmField val id: String)
