package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.json.JSONObject

/**
 * What the home screen shows of the account (app.a()): the account answer's balance (G: seconds left, null when
 * unlimited or unknown, and seconds used) and the signed-in user (z).
 */
class AccountView(account: StateFlow<Any?>, @JvmField val z: StateFlow<Any?>) {
    @JvmField
    val G: StateFlow<Balance?> = account.map { balanceOf(it) }
        .stateIn(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate), SharingStarted.Eagerly, balanceOf(account.value))

    private fun balanceOf(account: Any?): Balance? {
        val json = account as JSONObject? ?: return null
        val remaining = if (json.isNull("balance") || json.optBoolean("unlimited")) null else json.optLong("balance")
        return Balance(false, remaining, json.optLong("used"))
    }
}
