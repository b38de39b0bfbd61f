package unnamed

import kotlin.coroutines.Continuation

/**
 * The "stop all voices" action of a session: every enrolled speaker's voice is withdrawn (the hub
 * forgets it and nothing more is sent for it), then voice collection stops.
 */
class StopSessionCoroutine(
    @JvmField val session: AutoVoiceSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        for (speakerId in session.enrolledSpeakers.toList()) {
            session.withdrawAutoVoice(speakerId)
        }
        session.stopAutoVoice()
        return Unit
    }
}
