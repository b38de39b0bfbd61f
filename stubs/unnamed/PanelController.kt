// Stand-in for androidx.compose.material3.SheetState (with its anchored-drag state) under the name PanelController: a SheetState
// whose moves (hide, partialExpand, expand, animateTo) set the current value at once, since animations jump to their target.
// dragState (PanelDragState) gives the sheet's anchors and the velocity of the last drag (none is delivered here, so 0).
package unnamed

open class PanelController(
    initialValue: PanelState = PanelState.Hidden,
    @JvmField val skipPartiallyExpanded: Boolean = false,
) : SheetState(initialValue) {
    @JvmField val dragState = PanelDragState(this)

    suspend fun hide() {
        animateTo(PanelState.Hidden)
    }

    suspend fun partialExpand() {
        check(!skipPartiallyExpanded) { "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled." }
        animateTo(PanelState.PartiallyExpanded)
    }

    suspend fun expand() {
        animateTo(PanelState.Expanded)
    }

    /** Moves to target when it is one of the sheet's anchors. */
    suspend fun animateTo(target: PanelState) {
        if (target in dragState.anchors().positions) {
            currentValue = target
        }
    }
}

/** The sheet's anchored-drag state: its anchors and the velocity of the last drag. */
class PanelDragState(private val owner: PanelController) {
    @JvmField val velocity = Velocity()

    fun anchors(): PanelAnchors = PanelAnchors(
        if (owner.skipPartiallyExpanded) setOf(PanelState.Hidden, PanelState.Expanded)
        else setOf(PanelState.Hidden, PanelState.PartiallyExpanded, PanelState.Expanded),
    )

    /** Settles at target (the velocity only shapes the animation, which jumps here). */
    suspend fun settle(target: PanelState, @Suppress("UNUSED_PARAMETER") velocity: Float) {
        owner.animateTo(target)
    }

    class Velocity {
        @Volatile private var last = 0f

        fun current(): Float = last

        fun record(value: Float) {
            last = value
        }
    }
}

/** The states a sheet can rest at. */
class PanelAnchors(@JvmField val positions: Set<PanelState>)
