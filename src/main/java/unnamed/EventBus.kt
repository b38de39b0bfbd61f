package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Session events for whoever listens (the live screen's one-off messages). */
class EventBus {
    @JvmField
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    fun post(event: Any): Boolean = events.tryEmit(event)
}
