package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.CancellationException

/**
 * Asks the backend for the signed-in account again (kind 0), after something changed its balance
 * (value: what the app was told, in seconds). The answer replaces the shown account; a failure
 * keeps the value reported.
 */
class RefreshAction(
    private val app: GaldaRioApp,
    private val value: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        val accounts = app.accountSync()
        try {
            accounts.refreshAccount()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.warn("account", "account refresh failed ($kind): ${e.message}")
            accounts.updateBalanceRemaining(value)
        }
        return Unit
    }
}
