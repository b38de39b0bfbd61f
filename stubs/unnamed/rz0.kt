// Stand-in for androidx.compose.ui.focus.FocusTargetModifierNode under an R8 name (a focusable modifier node).
package unnamed

interface rz0
