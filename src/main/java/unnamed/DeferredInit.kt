package unnamed

import app.galdario.GaldaRioApp

/**
 * Start-up work put off until the app has run for a while (BackendProbeCoroutine phase 3): the
 * push auto-init setting is applied and this installation's push registration is synced.
 */
object DeferredInit {
    @JvmStatic
    fun run() {
        val app = GaldaRioApp.instance ?: return
        val manager = app.referralPushClient?.value as ReferralPushManager? ?: return
        manager.initAutoInit()
        manager.eventChannel.send(ReferralPushEvent(null))
    }
}
