package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the meeting screen (MeetingDetailScreenKt.MeetingDetailScreen) reads of one meeting of the
 * signed-in owner, as flows on the app's meetings data: each is read again after every write made
 * through the meetings repository (a summary saved, a segment corrected, terms edited, ...).
 */
object MeetingDetailData {
    /** The meeting row, null while it is read and when there is none. */
    @JvmStatic
    fun meeting(service: AiService, meetingId: Long): Flow<MeetingEntity?> =
        service.store.observeMeeting(service.currentAccount(), meetingId)

    /** The transcript, in order. */
    @JvmStatic
    fun segments(service: AiService, meetingId: Long): Flow<List<SegmentEntity>> =
        service.store.observeSegments(service.currentAccount(), meetingId)

    /** The speakers' rows (names and merges of the raw speaker labels). */
    @JvmStatic
    fun speakers(service: AiService, meetingId: Long): Flow<List<MeetingSpeaker>> =
        service.store.observeSpeakers(service.currentAccount(), meetingId)

    /** The pronunciations of the meeting's terms, one entry a pronunciation. */
    @JvmStatic
    fun pronunciations(service: AiService, meetingId: Long): Flow<List<PronunciationEntry>> =
        service.store.observeMeetingTerms(service.currentAccount(), meetingId).map { PronunciationEntry.of(it) }

    /** The meeting's audio clips and where their files are (see [MeetingAudio]). */
    @JvmStatic
    fun audio(service: AiService, meetingId: Long): Flow<MeetingAudio> =
        service.store.changes.map { MeetingAudio(service.getAudioClips(meetingId)) }

    /** The length of the meeting's audio that can be played on the device, in milliseconds. */
    @JvmStatic
    fun audioLength(service: AiService, meetingId: Long): Flow<Long> = audio(service, meetingId).map { it.localMs }

    /**
     * Writes the report the save-file request was made for ([text], the Markdown the report tab's
     * Save built) to the document the user picked; a failure is told in the snackbar.
     */
    @JvmStatic
    fun writeReport(scope: CoroutineScopeHolder, context: Context, snackbar: LoadCoordinator, uri: Uri?, text: String?) {
        if (uri == null || text == null) return
        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val out = context.contentResolver.openOutputStream(uri) ?: error("document not writable")
                    out.use { it.write(text.toByteArray(Charsets.UTF_8)) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.warn("meeting", "report not written: ${e.javaClass.simpleName}")
                ReportSnackbarJob(snackbar, context, null, 0).invoke(this)
            }
        }
    }
}

/**
 * Gives [segment] the speaker [raw] (null for none) from the transcript's Change speaker dialog
 * (SendTermCoroutine stores it); the dialog ([reassigning]) closes after, a failure is told in the
 * snackbar.
 */
fun reassignSpeaker(scope: CoroutineScopeHolder, service: AiService, segment: SegmentEntity, raw: String?, reassigning: ValueState<Any?>,
    snackbar: LoadCoordinator, context: Context) {
    scope.launch {
        try {
            SendTermCoroutine(segment.meetingId, segment.id, raw, service).invoke()
            reassigning.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            snackbar.showMessage(meetingErrorMessage(context, e))
        }
    }
}

/**
 * Merges the speaker [raw] of the meeting with the speaker [into] (null unmerges it), so all its lines
 * show as that speaker (NoteSyncCoroutine kind 3), from the same dialog, which closes after.
 */
fun mergeSpeaker(scope: CoroutineScopeHolder, service: AiService, meetingId: Long, raw: String, into: String?,
    reassigning: ValueState<Any?>, snackbar: LoadCoordinator, context: Context) {
    scope.launch {
        try {
            NoteSyncCoroutine(3, service, meetingId, raw, into).run()
            reassigning.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            snackbar.showMessage(meetingErrorMessage(context, e))
        }
    }
}

/**
 * A meeting's audio clips as the archive download sees them: a clip is on the device when its
 * file is there and not empty; an archived clip (it has a remote key) that is not on the device
 * can be downloaded.
 */
class MeetingAudio(@JvmField val clips: List<AudioClip>) {
    private fun AudioClip.isLocal(): Boolean = File(path).let { it.isFile && it.length() > 0 }

    /** Whether any clip can be played on the device. */
    @JvmField
    val hasLocal: Boolean = clips.any { it.isLocal() }

    /** Whether an archived clip is missing on the device (the download button is offered). */
    @JvmField
    val needsDownload: Boolean = clips.any { it.remoteKey != null && !it.isLocal() }

    /** The file of the first clip on the device (the one the meeting screen plays), or null. */
    @JvmField
    val firstLocal: File? = clips.firstOrNull { it.isLocal() }?.let { File(it.path) }

    /** The length of the clips on the device, in milliseconds. */
    @JvmField
    val localMs: Long = clips.filter { it.isLocal() }.sumOf { it.durationMs }
}
