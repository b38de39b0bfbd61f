package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The referral push manager's work queue. A new push token ([TokenEvent]) or a sync request (a
 * [ReferralPushEvent] without id, sent on every resume) syncs the installation's push
 * registration; one consumer on the app scope handles them in order.
 */
class PushEventQueue(private val manager: ReferralPushManager) {
    private val channel = Channel<Any>(Channel.UNLIMITED)
    private var started = false

    /** Queues an event; never blocks. */
    fun send(event: Any) {
        start()
        channel.trySend(event)
    }

    /** The same as [send], under the name MainActivity calls it by. */
    fun d(event: Any) = send(event)

    private fun start() {
        synchronized(this) {
            if (started) return
            started = true
        }
        GaldaRioApp.get().appScope.launch {
            for (event in channel) {
                try {
                    when (event) {
                        is ReferralPushEvent -> manager.process(event)
                        is TokenEvent -> manager.process(ReferralPushEvent(null))
                    }
                } catch (error: Exception) {
                    if (error is kotlinx.coroutines.CancellationException) throw error
                    AppLogger.log(LogLevel.W, "referral", "push event failed: " + error.javaClass.simpleName, false)
                }
            }
        }
    }
}
