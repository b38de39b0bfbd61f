// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under an R8 name.
package unnamed

object bb0 {
    @JvmStatic
    fun y0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
