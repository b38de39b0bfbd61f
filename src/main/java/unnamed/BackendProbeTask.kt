package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Checks whether the backend at [url] answers: a HEAD request, where any completed call (whatever
 * its status) counts as reachable (true) and a failed one as not (false). Blocking: run it on the
 * IO pool. A *.example url goes where [BackendEndpoint] says.
 */
class BackendProbeTask(
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = probe()

    fun probe(): Boolean {
        val request = try {
            okhttp3.Request.Builder().url(url).head().build()
        } catch (e: IllegalArgumentException) {
            return false
        }
        return try {
            client.newCall(request).execute().use { true }
        } catch (e: IOException) {
            AppLogger.info("probe", "backend unreachable ($kind): ${e.javaClass.simpleName}")
            false
        }
    }

    companion object {
        private val client: okhttp3.OkHttpClient by lazy {
            BackendEndpoint.newClient().newBuilder()
                .callTimeout(10, TimeUnit.SECONDS)
                .build()
        }
    }
}
