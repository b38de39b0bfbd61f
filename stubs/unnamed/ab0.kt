// Stand-in for kotlin.collections.CollectionsKt under an R8 name: joinToString with the defaults mask (V0), toSet (A1), sortedWith (p1), toList (v1); hands on to kotlin-stdlib.
package unnamed

object ab0 {
    /** joinToString(separator, prefix, postfix, transform) with the defaults mask (1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform). */
    @JvmStatic
    fun V0(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int): String =
        items.joinToString(
            separator = if (mask and 1 != 0 || separator == null) ", " else separator,
            prefix = if (mask and 2 != 0 || prefix == null) "" else prefix,
            postfix = if (mask and 4 != 0 || postfix == null) "" else postfix,
            transform = if (mask and 32 != 0 || transform == null) null else { x: Any? -> (transform as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(x).toString() },
        )

    /** toSet() (in iteration order); the selections made from it are sets. */
    @JvmStatic
    fun A1(items: Iterable<*>): Set<Any?> = items.toSet()

    /** sortedWith(comparator). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p1(items: Iterable<*>, comparator: Comparator<*>): List<Any?> = items.sortedWith(comparator as Comparator<Any?>)

    /** toList(). */
    @JvmStatic
    fun v1(items: Iterable<*>): List<Any?> = items.toList()
}
