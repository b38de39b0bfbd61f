/*
 * Marks chosen audio clips of a meeting with a marker path, loads meeting details while clearing
 * the pending update, and opens a broadcast. The broadcast result is written into the controller's
 * state flow before the listener receives it on the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun ClipArchiveCoroutine.publishBroadcast(
    controller: AutoVoiceSession,
    api: BackendApi,
    sessionKey: String,
    listener: BroadcastListener,
) {
    val uiState = controller.stateFlow
    val meetingId = uiState.value.meetingId
    // Any exception in the lookup or the open call yields null, which skips the state update but
    // is still passed to the listener.
    val result = runCatching {
        // A negative meeting id skips the lookup, so the broadcast opens with status "pending".
        val status = if (meetingId < 0L) null else controller.api.findMeeting(meetingId)?.status
        api.openBroadcast(sessionKey, status ?: "pending")
    }.getOrNull()
    if (result != null) {
        // This is read before the update, so the restart below happens only when no broadcast was
        // set before.
        val hadBroadcast = uiState.value.broadcast != null
        uiState.update { it.copy(broadcast = result) }
        Analytics.event("bcast", "on" to 1)
        // A broadcast started during a cloud recording restarts the capture once.
        if (!hadBroadcast &&
            uiState.value.status == RecordingStatus.RECORDING &&
            uiState.value.engine == MeetingTermList.CLOUD
        ) {
            Analytics.event("bcast_restart")
            controller.restartEngine("broadcast", null, false)
        }
        controller.notifyStateChanged()
    }
    withContext(Dispatchers.Main) { listener.onResult(result) }
}

suspend fun ClipArchiveCoroutine.archiveClips(
    meetingKey: String,
    timestampMs: Long,
    input: ArrayList<Long>,
    service: AiService,
): Any? {
    val dao = service.dao
    val ids = input.toSet()
    if (ids.isEmpty()) return EventLog.metricLog
    // Keeps only the requested ids that appear among this meeting's clips, so ids from other
    // meetings are left out of the update.
    val existing = dao.clips(meetingKey, timestampMs).mapNotNull { it.id.takeIf { id -> id in ids } }.toSet()
    if (existing.isEmpty()) return EventLog.metricLog
    val orderedIds = existing.toList()
    val sqlSkipped = buildString {
        append("UPDATE audio_clips SET path = '__galdario_archive_skipped__' ")
        append("WHERE ownerKey = ? AND meetingId = ? AND id IN (")
        // Adds one placeholder per id, separated by commas: three ids give "?,?,?".
        for (position in orderedIds.indices) {
            append("?")
            if (position < orderedIds.lastIndex) append(",")
        }
        append(") AND path != '__galdario_archive_skipped__'")
    }
    Coroutines.runOnDatabase(
        ClipStatementBlock(sqlSkipped, meetingKey, timestampMs, orderedIds, 2),
        dao.database,
        false,
        true,
    )
    val meeting = dao.findMeeting(meetingKey, timestampMs) ?: return existing
    // hasAudio is recomputed from whether the meeting still lists any clips, and the meeting is
    // saved only when that value changed.
    val hasAnyAudio = dao.clips(meetingKey, timestampMs).isNotEmpty()
    if (meeting.hasAudio != hasAnyAudio) service.dao.saveMeeting(meetingKey, meeting.copy(hasAudio = hasAnyAudio))
    return existing
}

suspend fun ClipArchiveCoroutine.loadMeetingDetails(
    service: AiService,
    meetingId: Long,
    ownerKey: String,
): MeetingDetails? {
    val dao = service.dao
    val meeting = dao.findMeeting(ownerKey, meetingId) ?: return null
    val entries = dao.segments(ownerKey, meetingId)
    val notes = meeting.rawNotes
    val items = meeting.actionItems
    val summary = meeting.summary
    val details = MeetingDetails(meeting, entries, notes, items, summary)
    // The details were built from the meeting before this copy, so the returned meeting keeps its
    // pendingUpdate value.
    dao.saveMeeting(ownerKey, meeting.copy(pendingUpdate = null))
    service.reconcile(ownerKey, meetingId, false, false, meeting.archiveId)
    return details
}
