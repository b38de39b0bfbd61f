package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * Waits, chosen by kind. Kind 8 waits until the holder's sign-in-ready flow holds true (it is set
 * after the first restore-key check or its time limit).
 */
class ReadinessWait(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val target: Any?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            8 -> {
                (target as DatabaseHolder).signInReady.first { it == true }
                return Unit
            }
            else -> throw IllegalStateException("no wait of kind $kind")
        }
    }
}
