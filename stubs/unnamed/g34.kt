// Stand-in for androidx.collection's ScatterSet.asSet() wrapper under its obfuscated name: a read-only Set view
// of an n13 that follows its changes.
package unnamed

class g34(private val set: n13<*>) : AbstractSet<Any>() {
    override val size: Int get() = set.size

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any> = set.elements() as Iterator<Any>
}
