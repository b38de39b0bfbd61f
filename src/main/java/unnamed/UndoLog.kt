package unnamed

/**
 * What undoes one applied correction of a meeting's transcript: the time and author the
 * correction stamped on its segments, and for each segment what it shows since then and what
 * to put back.
 */
data class UndoLog(
    @JvmField val editedAtMs: Long,
    @JvmField val editedBy: String,
    @JvmField val entries: List<UndoEntry>,
)

/**
 * One segment of an undo: its id and position, the source text and translation it shows after
 * the correction, the edited texts to restore (null puts back the recognized text), and whether
 * the correction changed its source text (excludedFlag > 0) and its translation (salienceFlag > 0).
 */
data class UndoEntry(
    @JvmField val id: Long?,
    @JvmField val orderIndex: Int,
    @JvmField val sourceText: String?,
    @JvmField val translationText: String?,
    @JvmField val restoredSource: String?,
    @JvmField val restoredTranslation: String?,
    @JvmField val excludedFlag: Int,
    @JvmField val salienceFlag: Int,
)
