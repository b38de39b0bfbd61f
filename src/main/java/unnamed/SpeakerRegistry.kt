package unnamed

/**
 * The live session's speaker voices: profiles by name, voice samples, the enrolment in progress,
 * which diarization labels were matched to which profile, and the consent and name limits that
 * decide whether voices are kept at all. Everything is guarded by lock; buffers are zero-filled
 * before they are dropped.
 */
class SpeakerRegistry {
    /** A voice sample of one label. */
    class Sample(@JvmField val label: String, @JvmField val data: ByteArray)

    /** A profile being enrolled: its voice embedding and the audio collected for it. */
    class Enrollment(@JvmField val name: String, @JvmField val embedding: ByteArray, @JvmField val buffer: ByteArray)

    @JvmField val lock = Any()
    @JvmField val profiles = LinkedHashMap<String, SpeakerProfile>()
    @JvmField val samples = LinkedHashMap<String, Sample>()
    @JvmField var enrollment: Enrollment? = null
    @JvmField var enrollmentStartedAt = 0L
    // Diarization label -> profile name.
    @JvmField val assignments = HashMap<String, String>()
    @JvmField val candidates = HashMap<String, Double>()
    @JvmField val history = ArrayList<String>()
    @JvmField var lastMatchAt = Long.MIN_VALUE
    @JvmField val blockedNames = LinkedHashSet<String>()
    @JvmField val scores = HashMap<String, Double>()
    @JvmField var activeSpeaker: String? = null
    @JvmField var lastSwitchAt = Long.MIN_VALUE
    @JvmField var matchState = MatchState(false, false)
    @JvmField val pending = ArrayList<String>()
    @JvmField val scratch = ByteArray(4096)
    @JvmField var processedMs = 0L
    @JvmField var lastUpdateMs = 0L
    @JvmField var lastSpeaker: String? = null
    @JvmField var generation = 0L
    @JvmField var epoch = 0L
    @JvmField var matchCount = 0L
    @JvmField var missCount = 0L
    @JvmField var consent = Consent.UNKNOWN
    @JvmField var consentSince: Long? = null
    @JvmField var disabled = false
    @JvmField val maxNames = 32
    @JvmField val maxProfiles = 8
    @JvmField var resumeAtMs = 0L

    /** Prepares a fresh profile for this registry's generation. */
    fun init(profile: SpeakerProfile) {
        profile.addedAt = 0L
        profile.tier = 0
        profile.embedding = ByteArray(0)
        profile.samples = ByteArray(0)
    }

    /** Voice matching resumes from this point of the recording (ms). */
    fun resumeAt(ms: Long) {
        synchronized(lock) {
            resumeAtMs = ms
            processedMs = maxOf(processedMs, ms)
        }
    }

    companion object {
        @JvmStatic
        fun buffersOf(profile: SpeakerProfile): Array<ByteArray> = arrayOf(profile.embedding, profile.samples)

        @JvmStatic
        fun wipeAll(buffers: List<ByteArray?>) {
            for (buffer in buffers) buffer?.fill(0)
        }

        @JvmStatic
        fun release(profile: SpeakerProfile) {
            profile.embedding.fill(0)
            profile.samples.fill(0)
            profile.embedding = ByteArray(0)
            profile.samples = ByteArray(0)
        }
    }
}
