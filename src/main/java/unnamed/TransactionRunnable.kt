package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspend blocks run by their owners, chosen by kind. Kind 0 calls target with the argument.
 * Kind 14 runs the suspend action in target (a function of its continuation) to its end, as a
 * block run on the calling thread.
 */
class TransactionRunnable(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val target: Any?,
) : suspend (Any?) -> Any? {
    /** The value handed to target by kind 0. */
    @JvmField var argument: Any? = null

    /** Kind 0: calls the callback with the argument, e.g. a roster row's tap with its listener id. */
    constructor(callback: Any?, argument: Any?, completion: Continuation<Any?>?, kind: Int) : this(kind, completion, callback) {
        this.argument = argument
    }

    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(argument)
                return Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as suspend (Any?) -> Any?
                return action(scope)
            }
            else -> throw IllegalStateException("no transaction block of kind $kind")
        }
    }
}
