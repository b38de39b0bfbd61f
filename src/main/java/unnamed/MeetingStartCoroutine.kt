/*
 * Runs one attempt to start a fresh meeting as a suspend action on a coroutine scope. It returns
 * early when its generation no longer matches the session's request counter. Otherwise it prepares
 * the engine, creates the meeting and begins the session. Any failure goes to abortFailedStart,
 * and cancellation is then rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class MeetingStartCoroutine(
    private val myGen: Int,
    private val session: AutoVoiceSession,
    private val displayName: String?,
    private val pendingPCM: ArrayList<*>,
    private val engine: MeetingTermList,
    private val language: MeetingLanguage,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
     // Stays null when the failure comes before createMeeting returns, so abortFailedStart can
     // receive a null id.
     var meetingId: Long? = null
    try {
        // Skip this start if a newer request has bumped the generation meanwhile.
        if (myGen != session.requestCounter.get()) {
            return
        }

        val policy = session.prepareEngine(language, engine)
        // Items in pendingPCM that are not MeetingTerm are dropped here.
        meetingId = session.createMeeting(pendingPCM.filterIsInstance<MeetingTerm>(), engine, policy)
        AppLogger.log(LogLevel.I, "mc", "start fresh meeting $meetingId engine=${engine.label} (${displayName ?: "-"})", false)
        session.beginSession(meetingId, engine, 0L, emptyList(), 0, myGen, true, null, policy, false, null, null)
    } catch (e: CancellationException) {
         session.abortFailedStart(myGen, meetingId, true, null, e)
         // Rethrown so cancellation keeps propagating; other throwables end at abortFailedStart.
         throw e
     } catch (t: Throwable) {
         session.abortFailedStart(myGen, meetingId, true, null, t)
     }
    }
}
