package unnamed

/** Stores session state across restarts; [state] is the live session's state as its screen shows it. */
class SessionStore(@JvmField val state: kotlinx.coroutines.flow.StateFlow<*>)
