package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The meeting writes of MeetingRepository for hand-written continuations. */
object MeetingDao {
    /** MeetingRepository.updateMeeting: the rows changed, or COROUTINE_SUSPENDED while it writes. */
    @JvmStatic
    fun updateMeeting(repository: MeetingRepository, ownerKey: String, meeting: MeetingEntity, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { repository.updateMeeting(ownerKey, meeting) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
