package unnamed

/**
 * One transcript segment of the live session, keyed by its session-wide index: its time span (ms
 * from the session start, and the wall-clock capture time), speaker, heard language, text and
 * translation, whether the engine finished it, and what the user or the session added later
 * (edits, notes, the key-line flag). finalized/committed mark a segment closed and stored by the
 * session itself. The persistence code knows the same value as Turn and reads some fields under
 * other names (speakerId, sourceLanguage, sourceText).
 */
data class ChunkInfo(
    @JvmField val index: Int,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
    @JvmField val absoluteTimeMs: Long,
    @JvmField val speaker: String?,
    @JvmField val language: String?,
    @JvmField val text: String,
    @JvmField val translation: String?,
    @JvmField val isFinal: Boolean,
    // Engine that produced the segment (its key).
    @JvmField val engineId: String? = null,
    @JvmField val targetLanguage: String? = null,
    // The engine will not revise the text any more.
    @JvmField val locked: Boolean = false,
    @JvmField val role: SpeakerRole = SpeakerRole.PRESENTER,
    // Floor revision of an audience speaker's segment; null for the presenter.
    @JvmField val channel: Long? = null,
    @JvmField val style: String? = null,
    @JvmField val altText: String? = null,
    @JvmField val altTranslation: String? = null,
    @JvmField val isPersisted: Boolean = false,
    @JvmField val flagged: Boolean = false,
    @JvmField val speakerName: String? = null,
    @JvmField val editedText: String? = null,
    @JvmField val editedTranslation: String? = null,
    @JvmField val editedAtMs: Long? = null,
    @JvmField val note: String? = null,
    @JvmField val finalized: Boolean = false,
    @JvmField val committed: Boolean = false,
    @JvmField val isKey: Boolean = false,
    // Region subtag of the heard language, when the engine gave one.
    @JvmField val region: String? = null,
    // Shown dimmed (a segment still being heard).
    @JvmField val faded: Boolean = false,
    // The row's id, as the transcript's Play marks the playing row (SessionBody.play passes the index).
    @JvmField val id: Long = index.toLong(),
) {
    /** A stored turn read back: named the way the persistence code names the fields. */
    constructor(
        index: Int,
        startMs: Long,
        endMs: Long,
        absoluteTimeMs: Long,
        sourceLanguage: String?,
        targetLanguage: String?,
        text: String,
        translation: String?,
        isFinal: Boolean,
        altText: String?,
        altTranslation: String?,
        isPersisted: Boolean,
        role: SpeakerRole,
        flagged: Boolean,
        speakerId: String?,
        speakerName: String?,
        editedAtMs: Long?,
        note: String?,
    ) : this(
        index = index,
        startMs = startMs,
        endMs = endMs,
        absoluteTimeMs = absoluteTimeMs,
        speaker = speakerId,
        language = sourceLanguage,
        text = text,
        translation = translation,
        isFinal = isFinal,
        targetLanguage = targetLanguage,
        locked = isFinal,
        role = role,
        altText = altText,
        altTranslation = altTranslation,
        isPersisted = isPersisted,
        flagged = flagged,
        speakerName = speakerName,
        editedAtMs = editedAtMs,
        note = note,
        finalized = isFinal,
        committed = isPersisted,
    )

    val speakerId: String? get() = speaker
    val sourceLanguage: String? get() = language
    val sourceText: String get() = text
}
