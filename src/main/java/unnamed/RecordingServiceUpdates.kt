package unnamed

import app.galdario.session.RecordingService

/** What the recording service follows while it runs: each new session state refreshes its floating captions. */
object RecordingServiceUpdates {
    @JvmStatic
    suspend fun follow(service: RecordingService) {
        @Suppress("UNCHECKED_CAST")
        val states = service.sessionStates() as kotlinx.coroutines.flow.StateFlow<SessionState2>
        states.collect { state -> service.updateCaptions(state) }
    }
}
