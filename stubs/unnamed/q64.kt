// Stand-in for the selection container's DisposableEffect body under an R8 name (kind 0): on leaving the composition the selection is dropped.
package unnamed

class q64(private val manager: i74, private val kind: Int) : zf1 {
    override fun j(p1: Any?): Any? = DisposableResource {
        manager.m(null)
        manager.d?.invoke(null)
    }
}
