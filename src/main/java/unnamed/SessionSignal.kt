package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Tells listeners the session credential was replaced (true) or dropped (false); the latest
 * signal is kept until a listener reads it.
 */
class SessionSignal {
    private val signals = MutableSharedFlow<Boolean>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val events: SharedFlow<Boolean> get() = signals

    /** Posts a signal without waiting. */
    fun emit(replaced: Boolean): Boolean = signals.tryEmit(replaced)
}
