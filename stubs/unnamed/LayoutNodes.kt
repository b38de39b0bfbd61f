// Stand-in for androidx.compose.ui.node.requireLayoutNode (a modifier node's layout node) and the
// ViewConfiguration it carries, reduced to what the callers read: the minimum touch target size
// (48 x 48 dp, Compose's default), turned into px with the node's density, and the long-press timeout
// (Android's, as Compose's AndroidViewConfiguration reads it).
package unnamed

import android.util.SizeF

/** The layout node of a node, as far as callers use it: its view configuration. */
class LayoutNodeInfo(val viewConfiguration: NodeViewConfiguration)

class NodeViewConfiguration(density: Float) {
    val minimumTouchTargetSize = TouchTargetSize(48.0f, 48.0f, density)
    val longPressTimeoutMillis: Long get() = android.view.ViewConfiguration.getLongPressTimeout().toLong()
}

/** A DpSize that knows the density of the node it came from; toSize() is its size in px. */
class TouchTargetSize(val width: Float, val height: Float, private val density: Float) {
    fun toSize(): SizeF = SizeF(width * density, height * density)
}

fun requireLayoutNode(node: DrawableBase): LayoutNodeInfo =
    LayoutNodeInfo(NodeViewConfiguration(if (node is androidx.compose.ui.unit.Density) node.density else 1.0f))
