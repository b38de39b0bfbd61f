package unnamed

import java.io.File

/** A meeting's summary writer and meeting service, as the meeting screen's tasks hold them. */
class AudioSessionHolder(
    @JvmField val assistant: MeetingAssistant,
    @JvmField val service: AiService,
) {
    /** Writes the meeting's summary; a null language tag lets the assistant choose its provider. */
    suspend fun summarize(meetingId: Long, languageTag: String?, force: Boolean, explicitSummary: Boolean): String =
        assistant.generateNotes(meetingId, languageTag.orEmpty(), force, explicitSummary)
}

/**
 * Sets the meeting's title, base language, output language and rough notes. A blank title or
 * language keeps the stored one.
 */
suspend fun AiService.updateDetails(meetingId: Long, title: String, baseLanguage: String, outputLanguage: String, rawNotes: String) {
    val owner = currentAccount()
    val meeting = store.findMeeting(owner, meetingId) ?: error("meeting gone")
    store.saveMeeting(
        owner,
        meeting.copy(
            title = title.trim().ifBlank { meeting.title },
            baseLanguage = baseLanguage.ifBlank { meeting.baseLanguage },
            outputLanguage = outputLanguage.ifBlank { meeting.outputLanguage },
            rawNotes = rawNotes,
        )
    )
}

/** A clip's audio: its local file when one is there, and the archive key it can be fetched by. */
class ClipAudio(@JvmField val file: File?, @JvmField val remoteKey: String?)

/**
 * The audio at [path] of meeting [meetingId]: with [checkMeeting] the meeting must still be the
 * owner's; an empty local file counts only with [allowEmpty]. Null when the meeting is gone or
 * there is neither a local file nor an archive key.
 */
suspend fun AiService.loadAudio(path: String, meetingId: Long, checkMeeting: Boolean, allowEmpty: Boolean, remoteKey: String?): ClipAudio? {
    if (checkMeeting && findMeeting(meetingId) == null) return null
    val file = File(path)
    val local = file.takeIf { it.isFile && (allowEmpty || it.length() > 0L) }
    if (local == null && remoteKey == null) return null
    return ClipAudio(local, remoteKey)
}

/**
 * The message shown for a failed task of [kind]: the field-specific text for the error, or the
 * generic service failure when there is none.
 */
fun AppHelpers.Companion.getErrorMessage(error: Throwable, context: android.content.Context, kind: SessionKind): String =
    AppHelpers.getErrorMessageFor(error, context, kind) ?: context.getString(app.galdario.R.string.summary_error_service)
