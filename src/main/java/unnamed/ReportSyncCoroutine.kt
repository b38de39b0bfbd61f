/*
 * Runs one of two meeting operations as a suspend lambda, chosen by kind and fixed by the
 * constructor that built it. Both operations share the fields, and invoke casts the Any? fields
 * back to the type the matching constructor stored. Each path wraps its repository work in
 * runCatching, updates the supplied UI states from the outcome, and turns any failure into a
 * message through getErrorMessageFor.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

// kind 0 copies a meeting and reports the new id; kind 1 updates a meeting and shows a snackbar on failure.
class ReportSyncCoroutine : suspend (CoroutineScope) -> Unit {
    /**
     * Only the constructors set this, to 1 for the update constructor and 0 for the copy
     * constructor. invoke treats any value other than 0 as an update.
     */
    val kind: Int
    val repository: AppScope
    val meetingId: Long
    val segment: SegmentEntity?
    val firstState: ValueState<Any?>
    val secondState: ValueState<Any?>
    /**
     * Holds the MeetingCallback for kind 0 and the pending state for kind 1. Likewise,
     * sourceOrSnackbar holds the source meeting or the snackbar host, and targetOrBusy holds the
     * previous meeting or the busy state.
     */
    val successTarget: Any?
    val sourceOrSnackbar: Any?
    val context: Context
    val targetOrBusy: Any?

    constructor(
        repository: AppScope,
        meetingId: Long,
        segment: SegmentEntity,
        firstState: ValueState<Any?>,
        secondState: ValueState<Any?>,
        pendingState: ValueState<Any?>,
        snackbarHostState: SnackbarHostState,
        context: Context,
        busyState: ValueState<Any?>
    ) {
        kind = 1
        this.repository = repository
        this.meetingId = meetingId
        this.segment = segment
        this.firstState = firstState
        this.secondState = secondState
        successTarget = pendingState
        sourceOrSnackbar = snackbarHostState
        this.context = context
        targetOrBusy = busyState
    }

    constructor(
        repository: AppScope,
        meeting: MeetingEntity,
        previous: MeetingEntity,
        loadingState: ValueState<Any?>,
        callback: MeetingCallback,
        context: Context,
        errorState: ValueState<Any?>
    ) {
        kind = 0
        this.repository = repository
        // The copy path reads both ids from the meeting entities, so meetingId and segment are not
        // read for kind 0.
        meetingId = 0L
        segment = null
        sourceOrSnackbar = meeting
        targetOrBusy = previous
        firstState = loadingState
        successTarget = callback
        this.context = context
        secondState = errorState
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val meeting = sourceOrSnackbar as MeetingEntity
                val previous = targetOrBusy as MeetingEntity
                // The first component of copyMeeting's result, converted to Long, is the new
                // meeting id. Any exception, including a failed cast, is captured in result.
                val result = runCatching {
                    (repository.copyMeeting(meeting.id, previous.id).first as Number).toLong()
                }
                // The loading flag is cleared before either outcome is handled.
                firstState.value = false
                val callback = successTarget as MeetingCallback
                if (result.isSuccess) {
                    val newId = result.getOrThrow()
                    val copied = repository.findMeeting(newId)
                    // A copy that cannot be found again records 0 as its recorded time.
                    val recordedMs = copied?.recordedMs ?: 0L
                    // CopyTracker already holds the new pair when onCopied is called.
                    CopyTracker.lastCopy = Pair(newId, recordedMs)
                    callback.onCopied(newId)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    secondState.value = getErrorMessageFor(error, context, SessionKind.Generic)
                }
            }
            else -> {
                val result = runCatching {
                    val segmentId = segment!!.id
                    // A state holding a non-String value throws inside runCatching and is reported
                    // like a repository failure.
                    val value = firstState.value as String?
                    val value1 = secondState.value as String?
                    val currentTimeMillis = System.currentTimeMillis()
                    val clientId = ClientInfo.currentId()
                    repository.editMeeting(
                        meetingId,
                        MeetingUpdateBlock(repository, meetingId, currentTimeMillis, value, value1, clientId, segmentId, null)
                    )
                }
                val pendingState = successTarget as ValueState<Any?>
                if (result.isSuccess) {
                    // Pending input is cleared only when the edit succeeds, so a failed edit
                    // leaves it in place.
                    pendingState.value = null
                }
                val snackbarHostState = sourceOrSnackbar as SnackbarHostState
                val busyState = targetOrBusy as ValueState<Any?>
                // Success returns here and leaves the busy flag unchanged. Only a failure clears
                // it and shows the message.
                val error = result.exceptionOrNull() ?: return
                busyState.value = false
                val message = getErrorMessageFor(error, context, SessionKind.Generic)
                // showSnackbar suspends until the snackbar is dismissed, so this invocation ends
                // only then.
                snackbarHostState.showSnackbar(message)
            }
        }
    }
}
