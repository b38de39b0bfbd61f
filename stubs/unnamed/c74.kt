// Stand-in for the selection registry's selectable ordering under an R8 name: f orders the selectables' keys (by the order they were registered here).
package unnamed

class c74 {
    private val order = ArrayList<Any?>()

    @JvmField
    val f: Comparator<Any?> = Comparator { a, b -> order.indexOf(a).compareTo(order.indexOf(b)) }

    fun register(key: Any?) {
        if (key !in order) order.add(key)
    }
}
