package unnamed

/**
 * A suspending transform step; SuspendContinuation5 holds its frame across resumptions and
 * re-enters [transform] with it.
 */
fun interface SuspendTransformer {
    suspend fun transform(): Any?
}
