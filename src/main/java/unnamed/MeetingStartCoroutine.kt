package unnamed

import java.util.concurrent.CancellationException

suspend fun MeetingStartCoroutine(
    myGen: Int,
    session: AutoVoiceSession,
    displayName: String,
    pendingPCM: ArrayList<FloatArray>,
    engine: MeetingTermList,
    policy: LanguagePolicy,
) {
     // Stays null when a failure happens before createMeeting returns; both catch blocks pass it
     // to retryConnect either way.
     var meetingId: Long? = null
    try {
        // Skip this start if a newer request has bumped the generation meanwhile.
        if (myGen != session.requestCounter.get()) {
            return
        }

        meetingId = session.audioCache.createMeeting(displayName, pendingPCM) {
            session.prepareEngine(policy, engine)
        }
        AppLogger.log(LogLevel.I, "mc", "start fresh meeting $meetingId engine=${engine.label}", false)
        session.startMeeting(meetingId, engine, 0L, emptyList(), 0, myGen, true, null, policy, false, null, null)
    } catch (e: CancellationException) {
         session.retryConnect(myGen, meetingId, true, null, e)
         // Rethrown after the retry so the coroutine still ends as cancelled; other failures stop
         // at retryConnect.
         throw e
     } catch (t: Throwable) {
         session.retryConnect(myGen, meetingId, true, null, t)
     }
}
