/*
 * Runs one of four suspend steps chosen by phase: a positivity test, a drain of pending OAuth
 * requests, a backend probe on the IO dispatcher, or deferred initialisation after a delay.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class BackendProbeCoroutine(
    private val phase: Int,
) : suspend (Any?) -> Any? {
    /** As a launched block: (arity, completion, kind); kind is the phase (1 on every resume: the OAuth handoff poll). */
    constructor(arity: Int, unused: Any?, kind: Int) : this(kind)

    override suspend fun invoke(value: Any?): Any? {
        when (this.phase) {
            // Phase 0 expects a Number, so 3 gives true, while 0 or -1 gives false.
            0 -> {
                return (value as Number).toInt() > 0
            }
            1 -> {
                try {
                    OAuthSignInHelper.instance.drainPendingRequests()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // other failures are ignored
                }
                return Unit
            }
            2 -> {
                return withContext(Dispatchers.IO, BackendProbeTask("https://backend.example/api", null, 1))
            }
            else -> {
                // Every phase above 2 waits 15 seconds before DeferredInit.run.
                delay(15_000L)
                DeferredInit.run()
                return Unit
            }
        }
    }
}
