// Stand-in for androidx.compose.ui.util.packFloats (ui-util): two floats packed into one long,
// the first in the high 32 bits (as unnamed.Density.packFloats does).
package androidx.compose.ui.util

fun packFloats(val1: Float, val2: Float): Long = unnamed.Density.packFloats(val1, val2)
