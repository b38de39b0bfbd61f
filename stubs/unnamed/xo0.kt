// Stand-in for small Compose and Kotlin library functions R8 merged under one name: requireCoordinator of a modifier node (k0) and mutableListOf of an array (Z).
package unnamed

object xo0 {
    /** Runs block (a suspend lambda) through retry (a suspend function that takes the block and runs it as often as it decides). */
    @Suppress("UNCHECKED_CAST")
    suspend fun j0(block: Function<*>, retry: Function<*>): Any? =
        (retry as suspend (suspend () -> Any?) -> Any?).invoke(block as suspend () -> Any?)

    /** The coordinator an attached modifier node sits in (the kind is the node kind asked for). */
    @JvmStatic
    fun k0(node: Any, kind: Int): i53 {
        val coordinator = (node as uy2).i.coordinator
        return coordinator ?: throw IllegalStateException("Node is not attached (kind " + kind + ")")
    }

    /** mutableListOf(*elements). */
    @JvmStatic
    fun Z(elements: Array<out Any?>): ArrayList<Any?> = ArrayList(elements.asList())
}
