package unnamed

import android.content.Context
import android.content.Intent
import org.json.JSONObject

/*
 * The generated texts of a meeting are kept per language as a JSON object
 * {"<language>": {"text", "generatedAt", "model", "reviewed"}}.
 */

/** The notes of a variants JSON by language; malformed JSON or entries are left out. */
fun parseReports(json: String?): LinkedHashMap<String, MeetingNote> {
    val notes = LinkedHashMap<String, MeetingNote>()
    val root = runCatching { JSONObject(json ?: "{}") }.getOrNull() ?: return notes
    for (language in root.keys()) {
        val entry = root.optJSONObject(language) ?: continue
        val text = entry.opt("text") as? String ?: continue
        val generatedAt = (entry.opt("generatedAt") as? Number)?.toLong() ?: 0L
        val model = entry.opt("model") as? String ?: ""
        val reviewed = entry.opt("reviewed") as? Boolean ?: false
        notes[language] = MeetingNote(text, generatedAt, model, reviewed)
    }
    return notes
}

/** The variants JSON with note put for language. */
fun putNote(json: String?, language: String, note: MeetingNote): String {
    val notes = parseReports(json)
    notes[language] = note
    val root = JSONObject()
    for ((key, value) in notes) {
        root.put(
            key,
            JSONObject()
                .put("text", value.text)
                .put("generatedAt", value.generatedAt)
                .put("model", value.model)
                .put("reviewed", value.reviewed),
        )
    }
    return root.toString()
}

/** The meeting's text of this type in language, or null when none was made. */
fun findNote(meeting: MeetingInfo, type: NoteType, language: String): MeetingNote? {
    val json = when (type) {
        NoteType.SUMMARY -> meeting.summariesJson
        NoteType.ENHANCED_NOTES -> meeting.notesJson
        NoteType.REPORT -> meeting.reportsJson
    }
    return parseReports(json)[language]
}

/** The meeting's generated artifact of kind (summary, notes or report) in language, or null. */
fun MeetingEntity.findArtifact(kind: Set2, language: String): MeetingNote? = findNote(
    AppScope.meetingInfoOf(this),
    when (kind) { Set2.SUMMARY -> NoteType.SUMMARY; Set2.NOTES -> NoteType.ENHANCED_NOTES; Set2.REPORT -> NoteType.REPORT },
    language,
)

/**
 * Finishes generated notes: the answer without surrounding blank space, saved through save.
 * The rough notes must still exist (they are what the notes were made from).
 */
suspend fun finishEnhancement(roughNotes: String, answer: String?, save: suspend (String) -> Unit): String {
    val merged = answer?.trim().orEmpty()
    if (merged.isEmpty()) error("empty notes")
    save(merged)
    return merged
}

/** The error kind the screens show for a failed assistant request. */
fun errorInfoOf(error: Throwable): ErrorInfo = ErrorClassifier.classifyError(error) ?: ErrorInfo.Unknown

/** Opens the system share sheet with text (and title as its subject and chooser title). */
fun shareText(context: Context, text: String?, title: String?) {
    val send = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text ?: "")
        .putExtra(Intent.EXTRA_SUBJECT, title ?: "")
    val chooser = Intent.createChooser(send, title)
    if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}

/** The message the meeting screens show for a failed request (a timeout, no connection, no hours left, ...). */
fun meetingErrorMessage(context: Context, error: Throwable): String {
    if (error is java.net.SocketTimeoutException) return context.getString(app.galdario.R.string.err_timed_out)
    val id = when (errorInfoOf(error)) {
        ErrorInfo.NoConnection -> app.galdario.R.string.err_no_connection
        ErrorInfo.TimedOut -> app.galdario.R.string.err_timed_out
        ErrorInfo.KeyRejected, ErrorInfo.NoKey -> app.galdario.R.string.err_key_rejected
        ErrorInfo.OutOfCredit -> app.galdario.R.string.err_out_of_credit
        ErrorInfo.RateLimited -> app.galdario.R.string.err_rate_limited
        ErrorInfo.ServiceUnavailable -> app.galdario.R.string.err_service_unavailable
        ErrorInfo.NotSignedIn -> app.galdario.R.string.err_not_signed_in
        ErrorInfo.NoHours -> app.galdario.R.string.err_no_hours
        ErrorInfo.LlmLimit -> app.galdario.R.string.err_llm_limit
        else -> app.galdario.R.string.err_unexpected
    }
    return context.getString(id)
}
