package unnamed

/** A stretch of one speaker's speech heard in the live session (ms), with its audio once it ended. */
data class QueuedSpeech(
    @JvmField val id: String,
    @JvmField val speakerId: String,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
    @JvmField val pcm: ShortArray,
    @JvmField val finished: Boolean,
) {
    val hasAudio: Boolean get() = pcm.isNotEmpty()
}
