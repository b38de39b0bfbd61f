// Stand-in for kotlin-reflect's descriptor model AnnotationsImpl under an R8 name: a list of annotations; EMPTY has none.
package unnamed

class w71(private val items: List<Any?>) : wm {
    override fun isEmpty(): Boolean = items.isEmpty()

    override fun iterator(): Iterator<Any?> = items.iterator()

    companion object {
        @JvmField
        val EMPTY = w71(emptyList())
    }
}
