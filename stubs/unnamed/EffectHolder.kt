// Stand-in for the foundation OverscrollEffect under the name EffectHolder: the effect a scrolling logic (DragController) keeps,
// with isInProgress (hasActiveEffects), effectModifier (nestedScrollConnection), applyToFling (onFling) and applyToScroll
// (onPostScroll, its performScroll the performScrollForOverscroll lambda ControllerAction).
package unnamed

interface EffectHolder {
    fun hasActiveEffects(): Boolean

    val nestedScrollConnection: Modifier

    suspend fun onFling(velocity: Long, performFling: suspend (Long) -> Duration)

    fun onPostScroll(delta: Long, source: Int, performScroll: ControllerAction): Long
}
