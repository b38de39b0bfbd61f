package unnamed

/** A block recomputed on a coroutine scope each time its trigger flow emits. */
typealias ComputeBlock = Callback2

/** The scope a [ComputeBlock] is recomputed on. */
typealias ComputeScope = CoroutineScope2

/**
 * Runs block on scope and gives its result, for the collector that emits it downstream. The two
 * flags come from that collector; this form reads neither.
 */
@Suppress("UNUSED_PARAMETER")
fun recompute(block: ComputeBlock, scope: ComputeScope, first: Boolean, second: Boolean): Any? = block.invoke(scope)
