package unnamed

/*
 * A segment under the names the transcript correction code uses, and what a correction run works
 * with: the preview it checks against and what it wrote.
 */

/** The recognized transcript text (what the segment shows while it carries no corrected text). */
val SegmentEntity.text: String get() = sourceText

/** The recognized translation (what the segment shows while it carries no corrected translation). */
val SegmentEntity.detail: String? get() = translationText

/** The corrected transcript text, or null while the recognized one stands. */
val SegmentEntity.correctedText: String? get() = editedSourceText

/** The corrected translation, or null while the recognized one stands. */
val SegmentEntity.correctedDetail: String? get() = editedTranslationText

/** When the segment's correction was made (ms), or null while it carries none. */
val SegmentEntity.correctionOffset: Long? get() = editedAtMs

/** Who or what made the segment's correction, or null while it carries none. */
val SegmentEntity.correctionSource: String? get() = editedBy

/** The segment's edit stamp: the time of its last correction, 0 while it carries none. */
val SegmentEntity.revision: Long get() = editedAtMs ?: 0L

/**
 * A checked find/replace preview as it is applied: its matches, the time the correction is
 * stamped with and the author tag it carries.
 */
data class PreviewData(
    @JvmField val matches: List<FindReplaceMatch>,
    @JvmField val editedAtMs: Long,
    @JvmField val editedBy: String,
)

/** The outcome of applying a find/replace: the meeting's segments after it, and how many occurrences were replaced. */
data class CorrectionResult(
    @JvmField val segments: List<SegmentEntity>,
    @JvmField val count: Int,
    @JvmField val preview: PreviewData,
) {
    /** What the correction run reports: the number of occurrences it replaced. */
    val summary: Int get() = count
}
