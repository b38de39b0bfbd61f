package unnamed

/** The clip was remuxed and stored with its duration (ms). */
data class SealedClip(@JvmField val clip: AudioClip, @JvmField val durationMs: Long) : SealResult
