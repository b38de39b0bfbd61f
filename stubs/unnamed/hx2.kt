// Stand-in for kotlin.ranges.RangesKt.coerceIn (Int and Float) under an R8 name.
package unnamed

object hx2 {
    @JvmStatic
    fun i(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun h(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}
