package unnamed

/**
 * Loads a meeting's find/replace preview for a replacement text, planned for the find text last
 * sent with [AiService.updateFindQuery] (PreviewReplaceJob kind 2).
 */
interface PreviewLoader {
    suspend fun loadPreview(meetingId: Long, replacement: String): PreviewState
}

/** A find/replace preview: ready with its planned matches, or empty; [query] is the find text it was planned for. */
sealed class PreviewState(@JvmField val query: String?)

/** A preview with matches: the plan that Replace writes. */
class PreviewReady(@JvmField val plan: FindReplacePlan) : PreviewState(plan.find)

/** A preview without matches (or without a find text). */
object PreviewEmpty : PreviewState(null)

/** What a loaded preview sets: whether it is empty, and whether its content changed. */
data class PreviewFlags(@JvmField val empty: Boolean, @JvmField val changed: Boolean)
