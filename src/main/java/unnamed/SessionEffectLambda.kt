package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The share row's effect (kind 0), run again whenever the session's link changes: the listeners of
 * the shared session are loaded for the link now shown.
 */
class SessionEffectLambda(
    private val session: AutoVoiceSession,
    private val unused: Any?,
    private val kind: Int,
) : BiCallback {
    /** The effect as the composition starts it: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = { session.refreshAudienceRoster() }
        return block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, completion as Continuation<Unit>)
    }
}
