package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Whether [host] answers over HTTPS at all (any status counts). A *.example host goes where [BackendEndpoint] says. */
suspend fun checkReachable(host: String): Boolean = withContext(Dispatchers.IO) {
    BackendProbeTask("https://$host/", null, 1).probe()
}

/**
 * Whether the network itself works (the app's own backend answers): when it does and a host does
 * not answer, that host is blocked.
 */
suspend fun checkBlocked(): Boolean = withContext(Dispatchers.IO) {
    BackendProbeTask(BackendApi.DEFAULT_URL, null, 1).probe()
}
