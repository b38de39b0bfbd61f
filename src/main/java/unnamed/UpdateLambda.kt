package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Applies one queued update to its target: on success the result goes to valueState and the
 * error is cleared; a failure goes to errorState and leaves the value as it was.
 */
class UpdateLambda(
    private val update: Any?,
    private val target: UpdateTarget,
    private val valueState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            valueState.value = target.apply(update)
            errorState.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = e
        }
    }
}
