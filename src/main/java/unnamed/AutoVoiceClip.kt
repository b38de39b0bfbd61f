package unnamed

/** A speaker's voice sample waiting to be enrolled: 24 kHz PCM, whether it replaces the stored one, when it was queued and how long the speaker spoke. */
class AutoVoiceClip(
    @JvmField val speakerId: String,
    @JvmField val pcm: ByteArray,
    @JvmField val overwrite: Boolean,
    @JvmField val queuedAtMs: Long,
    @JvmField val speakMs: Long,
)
