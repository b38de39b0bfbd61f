// Stand-in for foundation's interaction types under their obfuscated names: jr1 Interaction, nk3 PressInteraction.Press,
// yl1 HoverInteraction.Enter, ub1 FocusInteraction.Focus (the stand-in classes of androidx.compose.foundation.interaction).
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

typealias jr1 = Interaction
typealias nk3 = PressInteraction.Press
typealias yl1 = HoverInteraction.Enter
typealias ub1 = FocusInteraction.Focus
