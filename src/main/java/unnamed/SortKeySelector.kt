package unnamed

/**
 * Small functions of one argument that R8 merged into one class; kind picks the function. Kind 14
 * is the frame callback of FlowMergeCoroutine.emitPayload: it only marks that a frame has passed,
 * so it gives back the frame time.
 */
class SortKeySelector(@JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = when (kind) {
        14 -> frameTimeNanos
        else -> throw IllegalStateException("SortKeySelector kind $kind")
    }
}
