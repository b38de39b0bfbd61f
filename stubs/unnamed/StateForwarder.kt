// Stand-in for the collector of foundation's collectIsPressedAsState / collectIsHoveredAsState / collectIsFocusedAsState /
// collectIsDraggedAsState (R8 merged them; kind selects the family) under the name StateForwarder: keeps the interactions of
// that family that have started and not yet ended in the given snapshot list, so "is pressed/hovered/focused/dragged" is a
// non-empty list.
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

/** kind: 0 press, 1 hover, 2 focus, 3 drag. */
class StateForwarder(private val active: CallbackState, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> when (value) {
                is PressInteraction.Press -> active.add(value)
                is PressInteraction.Release -> active.remove(value.press)
                is PressInteraction.Cancel -> active.remove(value.press)
            }
            1 -> when (value) {
                is HoverInteraction.Enter -> active.add(value)
                is HoverInteraction.Exit -> active.remove(value.enter)
            }
            2 -> when (value) {
                is FocusInteraction.Focus -> active.add(value)
                is FocusInteraction.Unfocus -> active.remove(value.focus)
            }
            3 -> when (value) {
                is PendingState -> active.add(value)
                is PendingFinish -> active.remove(value.start)
                is PendingCancel -> active.remove(value.start)
            }
        }
    }
}
