// Stand-in for kotlin.math's roundToInt (P) under an R8 name, merged with two composable label slots (f, g) and
// kotlinx-coroutines' Flow.collect (p).
package unnamed

object el2 {
    /** roundToInt: NaN throws as the library does. */
    @JvmStatic
    fun P(value: Float): Int {
        if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
        return Math.round(value)
    }

    /** flow.collect(action): action runs for each value of flow. */
    @JvmStatic
    suspend fun p(flow: kotlinx.coroutines.flow.Flow<Any?>, action: suspend (Any?) -> Unit) {
        flow.collect { action(it) }
    }

    /** The claim form's code field label and placeholder (ClaimFormContent mode 1); their text is not in the code, so they show none. */
    @JvmField
    val f: de0 = de0(-1412730880, { _: Any?, _: Any? -> Unit }, false)

    @JvmField
    val g: de0 = de0(-1412730879, { _: Any?, _: Any? -> Unit }, false)
}
