// Stand-in for the ui NestedScrollNode under the name ScrollNode: a node of the nested-scroll chain. With no connection of its own
// it hands a scroll on to its parent node (set when it is attached under one) and keeps nothing itself.
package unnamed

open class ScrollNode : DrawableBase() {
    /** The nearest nested-scroll node above this one, or null. */
    @JvmField
    var parent: ScrollNode? = null

    /** onPreScroll(available, source): what the chain above takes before the child scrolls (packed Offsets). */
    open fun onPreScroll(available: Long, source: Int): Long = parent?.onPreScroll(available, source) ?: 0L

    /** onPostScroll(consumed, available, source): what the chain above takes of what the child left. */
    open fun onPostScroll(consumed: Long, available: Long, source: Int): Long =
        parent?.onPostScroll(consumed, available, source) ?: 0L
}

/** Stand-in for the ui node-tree walk (traverseAncestors) as the nested scroll uses it: the parent nested-scroll node. */
object NodeTree {
    @JvmStatic
    fun findAncestor(node: ScrollNode): ScrollNode? = node.parent
}

/** Stand-in for the ui NestedScrollDispatcher under the name ScrollDispatcher: the nested-scroll node it dispatches from, once attached. */
class ScrollDispatcher {
    @JvmField
    var node: ScrollNode? = null
}
