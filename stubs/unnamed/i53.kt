// Stand-in for androidx.compose.ui.node.NodeCoordinator under an R8 name: a node's coordinates, the coordinator wrapping it (v) and its owner node.
package unnamed

abstract class i53 : a72 {
    /** The coordinator that wraps this one, or null for the outermost. */
    @JvmField
    var v: i53? = null

    /** The modifier node this coordinator belongs to (its tail). */
    abstract fun P0(): cj2

    /** Invalidates the coordinator's layer so it is drawn again. */
    abstract fun X0()
}
