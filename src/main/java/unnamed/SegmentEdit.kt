package unnamed

/**
 * A user's edit of a transcript segment: when it was made, the edited source and translation
 * texts (null where that text was not edited) and who made it.
 */
data class SegmentEdit(
    @JvmField val editedAtMs: Long,
    val sourceText: String?,
    val translationText: String?,
    @JvmField val editedBy: String,
) {
    // The same values under the names the archive reader uses.
    @JvmField val editedSource: String? = sourceText
    @JvmField val editedTranslation: String? = translationText
    val editedAt: Long get() = editedAtMs

    /** An edit needs a time, an editor and at least one edited text. */
    fun isValid(): Boolean =
        editedAtMs >= 0L && editedBy.isNotBlank() && (sourceText != null || translationText != null)
}
