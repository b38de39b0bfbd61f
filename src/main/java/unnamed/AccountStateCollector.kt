package unnamed

import app.galdario.GaldaRioApp
import org.json.JSONObject

/** observeAccountState's step (kind 1): each account answer AccountSyncManager shows goes to AccountSession. */
@Suppress("UNUSED_PARAMETER")
class AccountStateCollector(app: GaldaRioApp, scope: nk0, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        AccountSession.apply(value as JSONObject?)
    }
}
