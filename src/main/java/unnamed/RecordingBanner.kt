package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * What Home's body (ComposeScreenLambda state 2) shows of the recording session (app.b()): its
 * message as a notice with the time it came (l, null without one), and the alert that no hours are
 * left as its message id (p, null without one).
 */
class RecordingBanner(state: StateFlow<*>) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @Suppress("UNCHECKED_CAST")
    private val source = state as StateFlow<Any?>

    @JvmField
    val l: StateFlow<Pair<Long, String>?> = source.map { messageOf(it) }.distinctUntilChanged().map { noticeOf(it) }
        .stateIn(scope, SharingStarted.Eagerly, noticeOf(messageOf(source.value)))

    @JvmField
    val p: StateFlow<rp?> = source.map { noHoursOf(it) }.distinctUntilChanged().map { alertOf(it) }
        .stateIn(scope, SharingStarted.Eagerly, alertOf(noHoursOf(source.value)))

    private fun messageOf(state: Any?): String? = (state as? RecordingState)?.message?.takeIf { it.isNotBlank() }

    private fun noticeOf(message: String?): Pair<Long, String>? = message?.let { Pair(System.currentTimeMillis(), it) }

    private fun noHoursOf(state: Any?): Boolean = (state as? RecordingState)?.noHoursLeft == true

    private fun alertOf(noHours: Boolean): rp? = if (noHours) rp().also { it.count = app.galdario.R.string.err_no_hours } else null
}
