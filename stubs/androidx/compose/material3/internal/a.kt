// Stand-in for material3's internal restartable(inputs, block) under its R8 name a.c: runs block
// with the current inputs (nothing observes snapshot changes here, so it is not restarted).
package androidx.compose.material3.internal

object a {
    @JvmStatic
    suspend fun c(inputs: () -> Any?, block: suspend (Any?) -> Any?) {
        block(inputs())
    }
}
