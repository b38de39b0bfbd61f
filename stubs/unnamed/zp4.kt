// Stand-in for androidx.compose.ui.unit.TextUnit's packed-long accessors under an R8 name: the unit type bits (b) and the value (c).
package unnamed

object zp4 {
    /** TextUnit.type: the unit bits of the packed value (1L shl 32 sp, 2L shl 32 em, 0 unspecified). */
    @JvmStatic
    fun b(packed: Long): Long = packed and 0xFF00000000L

    /** TextUnit.value: the float in the low 32 bits. */
    @JvmStatic
    fun c(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
}
