package unnamed

import android.net.Uri
import app.galdario.GaldaRioApp
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Reads the store's install referrer once per install, while nobody is signed in (GaldaRioApp starts it). The
 * referrer is query text: its tracking parameters (TrackingParams, checked by InstallReferrer.parseReferrer) are kept as
 * install_acquisition, which the next sign-in or trial sends as acq; referral_code, partner_code and bridge go to
 * AppActions 1 to 3, which keep them only while signed out (launched on the app scope at start). A referrer once read (install_referrer_read in the
 * attribution preferences) is not read again.
 */
class InstallReferrerSync(private val app: GaldaRioApp) : InstallReferrerStateListener, suspend (CoroutineScope) -> Unit {
    private val client = InstallReferrerClient.newBuilder(app).build()

    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = InstallReferrer.preferences?.reader as SharedPrefsReader? ?: return
        if (app.accountSyncManager().isSignedIn() || prefs.getBoolean(READ, false)) return
        client.startConnection(this)
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val referrer = try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) client.installReferrer.installReferrer else null
        } catch (e: Exception) {
            AppLogger.warn("referral", "install referrer unavailable: " + e.javaClass.simpleName)
            null
        } finally {
            client.endConnection()
        }
        if (referrer == null || app.accountSyncManager().isSignedIn()) return
        val query = Uri.parse("https://links.example/?" + referrer)
        val tracking = JSONObject()
        @Suppress("UNCHECKED_CAST")
        for (key in TrackingParams.KEYS as List<String>) query.getQueryParameter(key)?.let { tracking.put(key, it) }
        val acquisition = InstallReferrer.parseReferrer(tracking.toString())
        synchronized(InstallReferrer.LOCK) {
            val editor = (InstallReferrer.preferences?.reader as SharedPrefsReader).edit()
            if (acquisition.isNotEmpty()) editor.putString("install_acquisition", JSONObject(acquisition).toString())
            editor.putBoolean(READ, true).commit()
            InstallReferrer.referrerParams = acquisition
            InstallReferrer.acquisitionCleared = true
        }
        query.getQueryParameter("referral_code")?.let { AppActions(app, 1).invoke(it) }
        query.getQueryParameter("partner_code")?.let { AppActions(app, 2).invoke(it) }
        query.getQueryParameter("bridge")?.let { AppActions(app, 3).invoke(it) }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    private companion object {
        const val READ = "install_referrer_read"
    }
}
