/*
 * Runs report actions from UI state: saving a title, loading summary text, regenerating sections,
 * and rebuilding a resumed meeting's stored rows. Repository failures in the first three are
 * caught with runCatching and turned into messages, either written into MutableState fields or
 * shown as snackbars, instead of being thrown. buildReportClipRows instead throws
 * IllegalArgumentException through requireNotNull and require when rows are missing or the outbox
 * does not match.
 */
package unnamed

import android.content.Context

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import app.galdario.R

import java.net.SocketTimeoutException

suspend fun regenerateReportTitle(
    context: Context,
    fallBackTitle: String,
    repo: NoteRepository,
    reportId: Long,
    summary: String,
    titleOverride: MutableState<String?>,
    saveError: MutableState<String?>,
    timeoutTitle: MutableState<String?>,
    saving: MutableState<Boolean>,
) {
    // The title is the override when one is set, otherwise the summary; only the exception is
    // kept, so a successful save leaves error null.
    val error =
        repo.runCatching { saveTitle(reportId, titleOverride.value ?: summary) }.exceptionOrNull()
    // A null error writes null here, which clears any earlier save message.
    saveError.value = error?.let { errorMessage(it, context, ErrorSource.Chat) }
    // A timeout falls back to the given title.
    timeoutTitle.value =
        if (error is SocketTimeoutException) {
            fallBackTitle
        } else {
            null
        }
    // Reset on success and failure alike, after the error fields are written.
    saving.value = false
}

suspend fun loadReportSummaryText(
    target: TextTarget,
    context: Context,
    errors: SnackbarHostState,
    repo: NoteRepository,
    reportId: Long,
    summary: MutableState<String?>,
) {
    showSummaryText(target, context, errors, summary, repo.summaryText(reportId))
}

@Suppress("LongParameterList")
suspend fun regenerateReport(
    templateName: ReportTemplate,
    repo: NoteRepository,
    reportId: Long,
    context: Context,
    errors: SnackbarHostState,
    sectionText: Map<String, String>,
    instructions: String,
    labelContext: Context,
) {
    // Labels come from labelContext, which may differ from the context used for error strings;
    // sections ["a","b"] give {"a" to label a, "b" to label b}.
    val labels = templateName.sections().associateWith { labelContext.sectionLabel(it) }
    // Three exact messages map to their own strings; any other message, including null, goes
    // through errorMessage with ErrorSource.Summary.
    repo.runCatching {
        regenerate(reportId, templateName, labels, sectionText, instructions)
    }.exceptionOrNull()?.let { error ->
        val message = when (error.message) {
            "report language limit" -> context.getString(R.string.report_language_limit)
            "bad report output" -> context.getString(R.string.report_generation_failed)
            "restore a report section before regenerating" ->
                context.getString(R.string.report_restore_before_regenerate)

            else -> errorMessage(error, context, ErrorSource.Summary)
        }
        errors.showSnackbar(message)
    }
}

suspend fun buildReportClipRows(
    meetingId: String,
    snapshot: MeetingSnapshot,
    repository: MeetingRepository,
): Pair<List<String>, ArchiveRecord> {
    val dao = repository.dao
    val rowId = snapshot.meeting.id
    // Stored clips with these ids are left out, so names lists only stored clips missing from the
    // snapshot, using the archive name when present and dropping the skip marker.
    val audioIds = snapshot.clips.mapTo(HashSet()) { it.id }
    val names = dao.clips(meetingId, rowId)
        .filter { entry -> entry.id !in audioIds }
        .map { entry -> entry.archiveName() ?: entry.name }
        .filterNot { name -> name == "__galdario_archive_skipped__" }
    // Both the outbox and the meeting are read before any row is cleared.
    val archive = requireNotNull(dao.archiveOutbox(rowId, meetingId)) {
        "resumed meeting lost its archive outbox"
    }
    val stored = requireNotNull(dao.meeting(meetingId, rowId)) { "resumed meeting disappeared" }
    val restored = snapshot.meeting
    // The stored row keeps its other fields; only these five come from the snapshot.
    val meeting = stored.copy(
        title = restored.title,
        summary = restored.summary,
        notes = restored.notes,
        actionItems = restored.actionItems,
        language = restored.language,
    )
    // Segments already stored take the place of the snapshot's segments with the same key.
    val storedSegments = dao.segments(meetingId, rowId).associateBy { it.key }
    // With stored keys {k1} and snapshot keys [k1, k2], this gives [stored k1, snapshot k2].
    val segments = snapshot.segments.map { segment -> storedSegments[segment.key] ?: segment }
    // Clearing comes after all reads of the same rows above.
    dao.clearSegments(meetingId, rowId)
    dao.clearClips(meetingId, rowId)
    dao.saveMeeting(meetingId, meeting)
    if (segments.isNotEmpty()) {
        dao.saveSegments(meetingId, segments)
    }
    if (snapshot.clips.isNotEmpty()) {
        dao.saveClips(meetingId, snapshot.clips)
    }
    // The outbox must belong to this meeting row and be an upload.
    require(archive.meetingRowId == rowId)
    require(archive.kind == "upload")
    val upload = archiveUpload(rowId, archive, true, true, snapshot.meeting.storagePath)
    dao.saveOutbox(meetingId, upload)
    return names to upload
}
