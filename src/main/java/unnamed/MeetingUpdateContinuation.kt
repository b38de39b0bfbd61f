/*
 * Runs a one-argument suspend block whose behaviour is chosen by kind. Kind 0 fetches the meeting
 * for the owner and the repository id; if one is found, it saves a copy with summaryPaused set
 * from atMs. Kind 1 passes a SummaryRequest to SyncFlow.runInDatabase and returns its result. The
 * label records the resume point: for kind 0, label 1 resumes after the fetch and label 2 after
 * the update.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Kind 0 loads the meeting and stores a copy carrying [atMs]; kind 1 runs a [SummaryRequest]
 *  against the database. */
class MeetingUpdateContinuation(
    private val state: AiService,
    private val repository: Long,
    private val atMs: Boolean,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {

    private var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> = when (kind) {
        // Any kind other than 0 is recreated as kind 1.
        0 -> MeetingUpdateContinuation(state, repository, atMs, completion as Continuation<Any?>, 0)
        else -> MeetingUpdateContinuation(state, repository, atMs, completion as Continuation<Any?>, 1)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? { return when (kind) {
        0 -> when (label) {
            0 -> {
                ResultUtils2.throwOnFailure(result)
                val c = state.meetingDao
                val s = state.ownerId()
                label = 1
                val o2 = c.findMeeting(s, repository, this)
                if (o2 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                afterFetch(o2)
            }
            // When the fetch suspended, the fetched meeting arrives here through result instead of
            // as a return value.
            1 -> { ResultUtils2.throwOnFailure(result); afterFetch(result.getOrThrow()) }
            2 -> { ResultUtils2.throwOnFailure(result); Unit }
            else -> { Log2.fail("call to 'resume' before 'invoke' with coroutine"); null }
        }
        else -> when (label) {
            0 -> {
                ResultUtils2.throwOnFailure(result)
                val c = state.meetingDao
                val s = state.ownerId()
                label = 1
                val a = c.database
                val r = SyncFlow.runInDatabase(this, SummaryRequest(repository, s, atMs), a, false, true)
                if (r == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else r
            }
            1 -> { ResultUtils2.throwOnFailure(result); result.getOrThrow() }
            else -> { Log2.fail("call to 'resume' before 'invoke' with coroutine"); null }
        }
    } }

    private fun afterFetch(hs: Any?): Any? {
        // A missing meeting ends the block with null and skips the update.
        val meeting = hs as MeetingEntity? ?: return null
        val c = state.meetingDao
        val s = state.ownerId()
        val updated = meeting.copy(
            summaryPaused = atMs,
        )
        // Label 2 is set before the update so that a suspended update resumes into the branch that
        // just returns Unit.
        label = 2
        if (MeetingDao.updateMeeting(c, s, updated, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    override fun invoke(p1: Continuation<Unit>): Any? =
        (create(p1) as MeetingUpdateContinuation).invokeSuspend(Result.success(Unit))
}
