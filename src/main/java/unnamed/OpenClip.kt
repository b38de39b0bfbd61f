package unnamed

/** An audio clip row opened for the running recording: its id, where it starts in the meeting (ms) and its file. */
data class OpenClip(
    @JvmField val clipId: Long,
    @JvmField val startMs: Long,
    @JvmField val path: String,
)
