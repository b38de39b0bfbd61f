/*
 * Sends the edited title, language set and section set to the API as one update request. On
 * success the listener gets the returned report's id; on failure a snackbar shows the described
 * error and saving is reset.
 */
package unnamed

import android.content.Context

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import app.galdario.GaldaRioApp

suspend fun saveReportSettings(
    app: GaldaRioApp,
    reportId: String,
    titleOverride: MutableState<String?>,
    editedArchives: MutableState<Set<String>>,
    restoredSections: MutableState<Set<String>>,
    summary: ReportListener,
    errors: SnackbarHostState,
    context: Context,
    saving: MutableState<Boolean>,
) {
    errors.runCatching {
        app.apiClient().updateReport(
            ReportUpdateRequest(
                reportId = reportId,
                title = titleOverride.value,
                supportedLanguages = editedArchives.value.toList(),
                removedSections = restoredSections.value.toList(),
                null,
                0,
            ),
        )
    }.onSuccess { updated -> summary.onReportSaved(requireNotNull(updated.report).id) }.onFailure { error ->
        val message = describeError(error, context)
        errors.showSnackbar(message)
        // showSnackbar suspends until the snackbar is gone, so saving stays true while it is
        // visible.
        saving.value = false
    }
}
