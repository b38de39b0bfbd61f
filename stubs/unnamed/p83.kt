// Stand-in for the geometry Offset value class under an R8 name: the boxed packed value (a) and the x/y reads on a packed long (PackedOffset).
package unnamed

class p83(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is p83 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = "Offset(" + d(a) + ", " + e(a) + ")"

    companion object {
        /** Offset.x of a packed offset. */
        @JvmStatic
        fun d(packed: Long): Float = PackedOffset.x(packed)

        /** Offset.y of a packed offset. */
        @JvmStatic
        fun e(packed: Long): Float = PackedOffset.y(packed)
    }
}
