package unnamed

/**
 * A transcript turn as stored in the segments table of its meeting (sessionId): classification is
 * the salience (0 plain, 1 has words, 2 noise), role is "presenter" or "floor", absoluteTimeMs the
 * capture time.
 */
data class TurnEntity(
    @JvmField val sessionId: Long,
    @JvmField val index: Int,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
    @JvmField val sourceLanguage: String?,
    @JvmField val targetLanguage: String?,
    @JvmField val text: String,
    @JvmField val translation: String?,
    @JvmField val altText: String?,
    @JvmField val altTranslation: String?,
    @JvmField val classification: Int,
    @JvmField val flagged: Boolean,
    @JvmField val speakerId: String?,
    @JvmField val speakerName: String?,
    @JvmField val editedAtMs: Long?,
    @JvmField val note: String?,
    @JvmField val role: String,
    @JvmField val absoluteTimeMs: Long,
)
