// Stand-in for the foundation TextLinkScope's interaction effect: collects a link's interactions (hover, focus, press) and marks its flag holder while any is seen.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class EffectLambda(
    private val holder: FlagHolder,
    private val interactions: InteractionEvents,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : SuspendFunction2<Any?, Continuation<Any?>, Any?> {

    /** LaunchedEffect(interactionSource) { collect }: runs until the effect leaves the composition. */
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { collect() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun collect() {
        interactions.interactions.collect { holder.enabled = true }
    }
}
