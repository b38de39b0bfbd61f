// Stand-in for kotlin.math's roundToInt (P) under an R8 name.
package unnamed

object el2 {
    /** roundToInt: NaN throws as the library does. */
    @JvmStatic
    fun P(value: Float): Int {
        if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
        return Math.round(value)
    }
}
