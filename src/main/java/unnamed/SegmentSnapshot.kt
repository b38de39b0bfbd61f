package unnamed

/** A cloud segment as the hub's messages have built it so far (sealed: no translation will be added to it). */
class SegmentSnapshot(
    index: Int,
    startMs: Long,
    endMs: Long,
    label: String?,
    sourceLanguage: String?,
    source: String,
    translation: String?,
    isFinal: Boolean,
    @JvmField val sealed: Boolean,
    role: SpeakerRole,
    @JvmField val floorRevision: Long?,
) : Transcript(index, startMs, endMs, label, sourceLanguage, source, translation, isFinal, role, floorRevision, sealed)
