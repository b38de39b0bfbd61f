/*
 * Rewrites one section of a stored report and saves it, and separately submits an email
 * verification code. submit parses the stored text, replaces the chosen section with a new title
 * and body, serializes the result and sends it to the service. verifyEmail reads the code from its
 * state holder, writes failures as user-facing text into state holders, and resets the busy state
 * in every case.
 */
package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import app.galdario.R
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

class SubmitReportJob(
    private val receiver: AiService,
    private val accountId: Long,
    private val label: String,
    private val second: String,
    private val third: SectionKind,
    private val fourth: String,
    private val fifth: String?,
) {

    suspend fun submit() {
        // Throws IllegalArgumentException if the text cannot be parsed or lacks a section for the
        // given kind.
        val parsed = requireNotNull(ReportTemplates.parseReport(second))
        val sections = parsed.sections
        val section = requireNotNull(sections[third])

        // A given title is trimmed, must not be blank and is cut to 200 characters, so "  Q3  "
        // becomes "Q3"; null keeps the section's existing title.
        val finalTitle = fifth?.let { raw ->
            val trimmed = raw.trim()
            require(!trimmed.isBlank()) { "blank report title" }
            trimmed.take(200)
        } ?: section.title

        // Replace the section of the selected language, keeping the others.
        val newSections = LinkedHashMap(sections)
        // The key is known to exist, so the LinkedHashMap copy keeps this section in its original
        // position while the parsed object stays unchanged.
        newSections[third] = SectionContent(finalTitle, fourth, true)

        val updated = ReportTemplates.serializeReport(parsed.copy(sections = newSections))
        receiver.updateContent(accountId, NoteType.REPORT, label, updated)
    }

    suspend fun verifyEmail(
        app: GaldaRioApp,
        context: Context,
        codeState: ValueState<String>,
        messageState: ValueState<String?>,
        errorState: ValueState<String?>,
        busyState: ValueState<Boolean>,
    ) {
        try {
            app.apiClient().verifyEmailCode(accountId, codeState.value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            messageState.value = null
            // Known server error codes get their own messages.
            val code = (e as? InboxException)?.code
            errorState.value = when (code) {
                "bad_email_code" -> context.getString(R.string.oauth_email_code_invalid)
                "email_code_locked" -> context.getString(R.string.oauth_email_code_locked)
                "email_code_expired" -> context.getString(R.string.oauth_email_code_expired)
                else -> ErrorMessages.describe(e, context, SessionKind.Login)
            }
        } finally {
            // Runs after success, failure and cancellation alike.
            Log2.reset(busyState)
        }
    }
}
