package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.galdario.R

/** The meeting assistant under the name the report screens use: it keeps and writes a meeting's notes and reports. */
typealias NoteRepository = MeetingAssistant

/** Where a loaded summary goes: shown on the screen (the summary state) or handed to the share sheet. */
enum class TextTarget { SHOW, SHARE }

/**
 * Puts a meeting's summary text where target says. With no summary yet (null text), the snackbar
 * says so and the summary state is left as it was.
 */
suspend fun showSummaryText(
    target: TextTarget,
    context: Context,
    errors: SnackbarHostState,
    summary: MutableState<String?>,
    text: String?,
) {
    if (text == null) {
        errors.showSnackbar(context.getString(R.string.no_summary_yet_open))
        return
    }
    when (target) {
        TextTarget.SHOW -> summary.value = text
        TextTarget.SHARE -> shareText(context, text, context.getString(R.string.share_title_summary))
    }
}

/** A report section's heading in this context's language. */
fun Context.sectionLabel(section: SectionKind): String = reportSectionTitle(this, section)
