// Stand-in for a small setter lambda R8 named ng (kind 4): a selection change written into its state.
package unnamed

class ng(private val state: t13, private val kind: Int) : zf1 {
    override fun j(p1: Any?): Any? {
        state.setValue(p1)
        return Unit
    }
}
