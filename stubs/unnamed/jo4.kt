// Stand-in for the foundation SelectionManager under an R8 name: g() is whether a selection can be acted on from its context menu.
package unnamed

abstract class jo4 {
    abstract fun g(): Boolean
}
