/*
 * Restores one archived meeting into local storage through service.sync and reports the outcome as
 * a ResultUtils2 holding a SyncResult and, when known, the local meeting id. restore can return
 * early in two cases: when the archive is blocked by deletion, or when a copy of the meeting is
 * already present. Otherwise it inserts the meeting first and uses the id that insert returns to
 * re-point every segment, speaker, message, clip and term before inserting them.
 */
package unnamed

import java.io.File

class ArchiveRestorer(
    private val runner: () -> Any?,
    private val data: ArchivedMeetingData,
    private val service: AppScope,
    private val outputDir: File,
) {

    suspend fun restore(archiveId: String): ResultUtils2 {
        val archive = data
        val audioFiles = archive.audioFiles
        val meeting = archive.meeting

        runner()
        // Deletion blocking is checked before presence, so a blocked archive returns
        // BLOCKED_BY_DELETION with a null id even if a copy exists, and neither early return
        // writes anything.
        if (service.sync.isBlockedByDeletion(archiveId, meeting.syncId)) {
            return ResultUtils2(SyncResult.BLOCKED_BY_DELETION, null)
        }
        service.sync.findMeeting(archiveId, meeting.syncId)?.let { existing ->
            return ResultUtils2(SyncResult.ALREADY_PRESENT, existing.id)
        }

        // End of the latest clip: clips (start 0, 5000 ms) and (start 4000, 3000 ms) give 7000, so
        // a recordedMs of 6000 becomes 7000, while no clips give 0.
        val contentEndEventTime = audioFiles.maxOfOrNull { it.startMs + it.durationMs } ?: 0L
        val localMeeting =
            meeting.copy(
                hasAudio = audioFiles.isNotEmpty(),
                recordedMs = maxOf(meeting.recordedMs, contentEndEventTime),
            )
        val meetingId = service.sync.insertMeeting(archiveId, localMeeting)

        val segments = archive.segments.map { it.copy(meetingId = meetingId) }
        if (segments.isNotEmpty()) {
            service.sync.insertSegments(archiveId, segments)
        }
        archive.speakers.forEach { speaker ->
            service.sync.insertSpeaker(archiveId, speaker.copy(meetingId = meetingId))
        }
        archive.messages.forEach { message ->
            service.sync.insertMessage(archiveId, message.copy(meetingId = meetingId))
        }

        val clips =
            audioFiles.sortedBy { it.seq }.map { clip ->
                val extension = clip.fileName.substringAfterLast('.', "").lowercase()
                // Lowercasing lets NAME.M4A pass, while a name without a dot yields an empty
                // extension and throws, by which point the meeting, segments, speakers and
                // messages are already inserted.
                require(extension == "m4a" || extension == "webm") { "unsupported archived audio" }
                AudioClip(
                    meetingId = meetingId,
                    seq = clip.seq,
                    file = File(outputDir, "meeting_${meetingId}_restored_${clip.seq}.$extension").absolutePath,
                    startMs = clip.startMs,
                    durationMs = clip.durationMs,
                    source = clip.source,
                    status = 3,
                )
            }
        if (clips.isNotEmpty()) {
            service.sync.insertClips(archiveId, clips)
        }
        // Each term's position in the archived list becomes its index, and this call runs even
        // when the list is empty.
        service.termStore.replaceTerms(
            archiveId,
            meetingId,
            archive.terms.mapIndexed { index, term -> term.toEntity(meetingId, index) },
        )
        runner()
        return ResultUtils2(SyncResult.INSERTED, meetingId)
    }
}
