package unnamed

/** The clip could not be remuxed now; launch recovery will finish it from its raw file. */
data class DeferredClip(@JvmField val clipId: Long, @JvmField val path: String) : SealResult
