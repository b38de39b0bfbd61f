package unnamed

import java.net.InetAddress
import okhttp3.HttpUrl.Companion.toHttpUrl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The engine upgrade SessionWatchdog starts after a fallback: once the cloud backend's [host]
 * resolves again (no check for an on-device [target]), the session switches back to [target].
 */
class EngineRestartJob(
    private val host: String?,
    private val session: AutoVoiceSession,
    private val target: MeetingTermList,
    @Suppress("UNUSED_PARAMETER") engines: EngineGateway,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The host as requests reach it: the backend setting's, where one is set.
            if (host != null) InetAddress.getByName(BackendEndpoint.rewrite("https://$host/".toHttpUrl()).host)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            AppLogger.log(LogLevel.I, "mc", "engine upgrade to ${target.tag} waits: ${t.message}", false)
            return
        }
        // No reason of its own: the status reads the switch's own text (switched_to).
        EngineSwitchJob(session, target, null).run()
    }
}
