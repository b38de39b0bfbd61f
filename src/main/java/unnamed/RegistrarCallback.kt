package unnamed

import app.galdario.GaldaRioApp

/**
 * The push registrar's backend steps for the referral push manager. Kind 0 registers an
 * installation id for the account: push_register {token, device_id, installation_id} -> the
 * account fence. Kind 1 releases one: push_unregister {token, device_id, installation_id}.
 */
class RegistrarCallback(
    private val manager: ReferralPushManager,
    private val unused: Any?,
    private val kind: Int,
) : Registrar {
    override suspend fun submit(account: RegistrationState, fence: String?, installationId: String): Any? {
        val api = GaldaRioApp.get().api ?: throw IllegalStateException("Accounts are not configured in this build.")
        val token = account.credential ?: throw IllegalStateException("not signed in")
        return when (kind) {
            0 -> api.call("push_register", token, "device_id" to fence, "installation_id" to installationId)
                .optString("account_fence")
            else -> {
                api.call("push_unregister", token, "device_id" to fence, "installation_id" to installationId)
                Unit
            }
        }
    }
}
