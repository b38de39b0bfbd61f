package unnamed

/** A speaker voice profile of the session: when added, its label, quality tier (0-4), confidence, tag, voiced ms and its sample data. */
class SpeakerProfile {
    @JvmField var addedAt: Long = 0L
    @JvmField var label: String? = null
    @JvmField var tier: Int = 0
    @JvmField var confidence: Double? = null
    @JvmField var tag: String? = null
    @JvmField var durationMs: Long = 0L
    @JvmField var embedding: ByteArray = ByteArray(0)
    @JvmField var samples: ByteArray = ByteArray(0)
}
