package unnamed

import android.content.Context
import app.galdario.R

/** The message the report tab shows for a failed report request. */
internal fun reportErrorMessage(context: Context, error: Throwable): String = when (error.message) {
    "report language limit" -> context.getString(R.string.report_language_limit)
    "bad report output" -> context.getString(R.string.report_generation_failed)
    "restore a report section before regenerating" -> context.getString(R.string.report_restore_before_regenerate)
    else -> meetingErrorMessage(context, error)
}
