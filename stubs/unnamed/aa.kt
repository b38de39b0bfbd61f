// Stand-in for the geometry Offset(x, y) factory under an R8 name: packs two floats into a long (PackedOffset).
package unnamed

object aa {
    @JvmStatic
    fun b(x: Float, y: Float): Long = PackedOffset.pack(x, y)
}
