package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspend blocks run by their owners, chosen by kind. Kind 14 runs the suspend action in target
 * (a function of its continuation) to its end, as a block run on the calling thread.
 */
class TransactionRunnable(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val target: Any?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as suspend (Any?) -> Any?
                return action(scope)
            }
            else -> throw IllegalStateException("no transaction block of kind $kind")
        }
    }
}
