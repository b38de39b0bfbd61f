package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import app.galdario.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Account work launched from the meeting screens, chosen by kind. Kind 5 adds a meeting's term to
 * the glossary of the signed-in account (owner) and reads the glossary again; a failure shows
 * term_save_failed in the snackbar. Other kinds do nothing.
 */
class CoroutineTaskLambda(
    private val app: GaldaRioApp,
    private val owner: String,
    private val term: MeetingTerm,
    private val snackbar: LoadCoordinator,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 5) {
            return
        }
        val result = runCatching {
            app.meetings().addAccountTerm(owner, term)
            app.component().reload()
        }
        if (result.isFailure) {
            snackbar.showMessage(context.getString(R.string.term_save_failed))
        }
    }
}
