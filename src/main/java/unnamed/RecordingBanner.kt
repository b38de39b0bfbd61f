package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * What the home screen shows of the recording session (app.b()): its state (l) and the banner
 * made from its message (p, null without one).
 */
class RecordingBanner(state: StateFlow<*>) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @Suppress("UNCHECKED_CAST")
    private val source = state as StateFlow<Any?>

    @JvmField
    val l: StateFlow<Any?> = source

    @JvmField
    val p: StateFlow<rp?> = source.map { alertOf(it) }.stateIn(scope, SharingStarted.Eagerly, alertOf(source.value))

    private fun alertOf(state: Any?): rp? {
        val message = (state as? RecordingState)?.message ?: return null
        return if (message.isBlank()) null else rp(message)
    }
}
