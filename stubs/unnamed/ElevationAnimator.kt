// Stand-in for material3's button elevation animatable under the name the code uses: the elevation
// for the latest active interaction (pressed, focused, hovered, or the default for none). As with
// every animation here, animateTo jumps to the target.
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

class ElevationAnimator(
    private val defaultElevation: Float,
    private val pressedElevation: Float,
    private val focusedElevation: Float,
    private val hoveredElevation: Float,
) {
    @Volatile var elevation: Float = defaultElevation
        private set

    suspend fun animateTo(target: Interaction?) {
        elevation = when (target) {
            is PressInteraction.Press -> pressedElevation
            is FocusInteraction.Focus -> focusedElevation
            is HoverInteraction.Enter -> hoveredElevation
            else -> defaultElevation
        }
    }
}
