package unnamed

import app.galdario.GaldaRioApp

/**
 * The Settings screen's effect that loads the account's sign-in methods (sign_in_methods) into
 * methods, as (scope, continuation); the account answer that comes with them is taken too. Signed
 * out or failed, methods stays as it is.
 */
class LoadMethodsTask(private val app: GaldaRioApp, private val methods: MutableValue, completion: Any?) : Action2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = HomeUi.runSuspend(continuation) { load() }

    private suspend fun load() {
        val sync = app.accountSyncManager()
        val token = sync.token() ?: return
        val json = runCatching { app.getApi().call("sign_in_methods", token) }.getOrNull() ?: return
        val array = json.optJSONArray("methods") ?: return
        val list = ArrayList<SignInMethod>()
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i) ?: continue
            val id = item.optString("id")
            if (id.isBlank()) continue
            list.add(SignInMethod(id, item.optString("label").ifBlank { id }, item.optBoolean("linked")))
        }
        json.remove("methods")
        json.remove("ok")
        sync.applyAccount(json)
        methods.value = list
    }
}
