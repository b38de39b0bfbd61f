// Stand-in for material3's interaction-driven elevation animation under the names the code uses: StateEvent is the
// foundation Interaction, Primary/Secondary/Tertiary/QuaternaryStateEvent are PressInteraction.Press,
// HoverInteraction.Enter, FocusInteraction.Focus and DragInteraction.Start, StateLevels holds an elevation set's
// hovered and dragged levels, and animateToTarget is Animatable<Dp>.animateElevation. As with every animation here,
// it jumps to the target.
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

typealias StateEvent = Interaction
typealias PrimaryStateEvent = PressInteraction.Press
typealias SecondaryStateEvent = HoverInteraction.Enter
typealias TertiaryStateEvent = FocusInteraction.Focus
typealias QuaternaryStateEvent = DragInteraction.Start

/** An elevation set's levels that an animation's starting interaction is read from: hovered and dragged. */
class StateLevels(
    @JvmField val secondaryLevel: Float,
    @JvmField val quaternaryLevel: Float,
)

/**
 * Animatable<Dp>.animateElevation(target, from, to): moves controller to target for the change from interaction from
 * to interaction to. Animations jump, so the value is set at once whatever the interactions are.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun animateToTarget(controller: Collector2, target: Float, from: StateEvent?, to: StateEvent?) {
    controller.jumpTo(FloatValue(target))
}
