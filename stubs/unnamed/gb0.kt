// Stand-in for the graphics Color companion constants under an R8 name (b: Black), with Color.copy(alpha) (b) and Color.alpha (c) merged in.
package unnamed

object gb0 {
    @JvmField
    val b: Long = ColorConstants.BLACK

    /** Color.copy(alpha): the packed colour with another alpha (sRGB colours; others are kept as they are). */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long {
        if (color and 0x3fL != 0L) return color
        val argb = (color ushr 32).toInt()
        val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
        return ((((a shl 24) or (argb and 0xffffff)).toLong() and 0xffffffffL) shl 32)
    }

    /** Color.alpha of a packed colour (sRGB colours; others count as opaque). */
    @JvmStatic
    fun c(color: Long): Float {
        if (color and 0x3fL != 0L) return 1f
        return ((color ushr 56) and 0xffL).toFloat() / 255f
    }
}
