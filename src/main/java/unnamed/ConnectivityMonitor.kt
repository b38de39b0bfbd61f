package unnamed

import android.net.ConnectivityManager
import android.net.Network
import app.galdario.GaldaRioApp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Reports network changes to the session, and to the app's backup sync once [register]ed. */
class ConnectivityMonitor {
    /** Whether the default network is up, as the system last reported it. */
    @JvmField val connected = MutableStateFlow(false)

    /**
     * Follows the system's default network from now on; each change goes to the app's network
     * collector (EngineEventCollector kind 0), which runs the backup sync when the network is back.
     */
    fun register(app: GaldaRioApp, scope: CoroutineScope) {
        val manager = app.getSystemService(ConnectivityManager::class.java) ?: return
        connected.value = manager.activeNetwork != null
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connected.value = true
            }

            override fun onLost(network: Network) {
                connected.value = false
            }
        })
        val online = FlagHolder()
        online.enabled = connected.value
        val collector = EngineEventCollector(online, 0, app)
        scope.launch {
            connected.collect { up ->
                try {
                    collector.emit(up)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppLogger.warn("backup", "sync after the network came back failed: ${e.message}")
                }
            }
        }
    }
}
