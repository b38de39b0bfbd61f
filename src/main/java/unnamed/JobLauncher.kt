/*
 * Fills in any null launch options before handing a coroutine block to RetryJobHandle.launch.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/** scope.launch(context, start, block), the launched job given back as a [RetryJobHandle]. */
object JobLauncher {
    /**
     * A null context becomes EmptyCoroutineContext and a null start becomes
     * CoroutineStart.DEFAULT. The suspend block is cast to its compiled two-argument form of
     * receiver scope and continuation.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): RetryJobHandle =
        RetryJobHandle.launch(
            scope,
            context ?: EmptyCoroutineContext,
            start ?: CoroutineStart.DEFAULT,
            block as Function2<CoroutineScope, Continuation<Unit>, Any?>,
        )
}
