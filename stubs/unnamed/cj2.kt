// Stand-in for a Compose modifier node as seen from its owner side under an R8 name: t.t is the layout node it is attached to; a layout node's s() gives its parent link (k) and D.d its outer coordinator.
package unnamed

abstract class cj2 {
    abstract val t: Attachment

    class Attachment(@JvmField val t: Layout)

    abstract class Layout {
        @JvmField
        val D: Coordinators = Coordinators()

        /** The parent link, or null at the root. */
        abstract fun s(): Parent?
    }

    class Parent(@JvmField val k: Layout?)

    class Coordinators {
        /** The outer coordinator. */
        @JvmField
        var d: Any? = null
    }
}
