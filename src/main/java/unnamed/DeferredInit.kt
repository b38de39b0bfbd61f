package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Start-up work put off until the app has run for a while (BackendProbeCoroutine phase 3): the
 * archive retry loop starts, the push auto-init setting is applied and this installation's push
 * registration is synced.
 */
object DeferredInit {
    @JvmStatic
    fun run() {
        val app = GaldaRioApp.instance ?: return
        (app.appScope as CoroutineScope).launch { PendingArchiveRetryCoroutine(app.archiveBackup()).invoke(this) }
        val manager = app.referralPushClient?.value as ReferralPushManager? ?: return
        manager.initAutoInit()
        manager.eventChannel.send(ReferralPushEvent(null))
    }
}
