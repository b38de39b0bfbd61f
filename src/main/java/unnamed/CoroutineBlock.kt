package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.CancellationException

/**
 * Account work launched on the app's scope, chosen by kind. Kind 3 sends the settings changed
 * here (first: the AccountSyncManager; second: the pending settings); kind 5 takes a settings
 * change reported by the app (first: the change event; second: the app) by pulling the account's
 * settings again. Failures are logged; the markers stay for the next try.
 */
class CoroutineBlock(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        try {
            when (kind) {
                3 -> {
                    val accounts = first as AccountSyncManager
                    if (second is SignInSession) accounts.pushSettings()
                }
                else -> (second as GaldaRioApp).accountSync().pullSettings()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.warn("account", "settings sync failed: ${e.message}")
        }
        return Unit
    }
}
