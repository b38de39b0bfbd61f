// Stand-in for foundation's PressInteraction family under the names the clickable's press handling uses:
// PressEvent (PressInteraction), PressStarted (Press), PressReleased (Release), PressCancelled (Cancel).
package unnamed

import androidx.compose.foundation.interaction.PressInteraction

typealias PressEvent = PressInteraction
typealias PressStarted = PressInteraction.Press
typealias PressReleased = PressInteraction.Release
typealias PressCancelled = PressInteraction.Cancel
