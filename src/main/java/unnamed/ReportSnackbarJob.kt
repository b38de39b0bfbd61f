package unnamed

import android.content.Context
import app.galdario.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Tells the outcome of a report export in the snackbar: kind 2 (and 5, the share sheet's report
 * option) there is no report to export, kind 1 the report was saved, any other kind the save failed.
 */
class ReportSnackbarJob(
    private val snackbar: LoadCoordinator,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = when (kind) {
            2, 5 -> context.getString(R.string.report_generation_failed)
            1 -> context.getString(R.string.copied)
            else -> context.getString(R.string.err_unexpected)
        }
        snackbar.showMessage(message)
    }
}
