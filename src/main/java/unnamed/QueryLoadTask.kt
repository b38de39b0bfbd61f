package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A voice-panel search (SEARCH) as a launch block: looks [query] up among the signed-in owner's
 * meetings and, when none matches, says so in [snackbar].
 */
class QueryLoadTask(
    private val query: String,
    private val snackbar: LoadCoordinator,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((context.applicationContext as GaldaRioApp).f().search(query).isEmpty()) {
            snackbar.showSnackbar(context.getString(app.galdario.R.string.no_matches))
        }
    }
}
