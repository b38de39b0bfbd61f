package unnamed

/** A stretch of one speaker's speech heard in the live session (ms of the recording), and whether its audio was captured. */
data class QueuedSpeech(
    @JvmField val id: String,
    @JvmField val speakerId: String,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
    @JvmField val hasAudio: Boolean,
    @JvmField val finished: Boolean,
)
