package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The 30-second status poll of a term topic under generation (StatusPollCoroutine.kt): while
 * polling is on, the account's topics are read again and the topic's generation state is
 * published; a topic change announced on [StatusMonitor.updates] refreshes at once.
 */

/** The receiver of the status poll's steps. */
class StatusPollCoroutine

/** A switch held in a state flow. */
class StatusToggle(@JvmField val state: MutableStateFlow<Boolean>)

/** A stream of announcements. */
class StatusUpdates(@JvmField val flow: MutableSharedFlow<Any>)

object StatusMonitor {
    /** Polling is on while the app is in the foreground. */
    @JvmField
    val toggle = StatusToggle(MutableStateFlow(true))

    /** Announces that the account's topics changed. */
    @JvmField
    val updates = StatusUpdates(MutableSharedFlow(extraBufferCapacity = 16))

    @JvmStatic
    fun announce() {
        updates.flow.tryEmit(Unit)
    }
}

/** The topic the status poll follows. */
object PathHolder {
    @JvmField
    val current = MutableStateFlow<String?>(null)
}

/**
 * Reads the account's topics again (when signed in) and publishes the generation state of the
 * topic [path] ("pending", "completed", "error", "idle"), or null when it is gone.
 */
suspend fun refreshStatus(
    repository: TermTopicRepository,
    app: GaldaRioApp,
    statusFlow: ValueState<String?>,
    callback: DeliveredEventLog,
    path: String?,
) {
    val token = app.termApi().currentToken()
    if (token != null) {
        try {
            app.termApi().syncTopic(token)
        } catch (error: Exception) {
            if (error is kotlinx.coroutines.CancellationException) throw error
            AppLogger.log(LogLevel.D, "topics", "status refresh failed: " + error.javaClass.simpleName, false)
        }
    }
    statusFlow.value = path?.let { repository.topic(it) }?.generation?.state?.value
}

/** Reads the account's topics again on each announcement while a topic is followed (kind 3). */
class ScopedFlowBuilder(
    private val repository: TermTopicRepository,
    private val app: GaldaRioApp,
    private val pathFlow: ValueState<String?>,
    private val callback: DeliveredEventLog,
    private val kind: Int,
) : FlowCollector<Any?> {
    suspend operator fun invoke(value: Any?) {
        if (pathFlow.value == null) return
        val token = app.termApi().currentToken() ?: return
        try {
            app.termApi().syncTopic(token)
        } catch (error: Exception) {
            if (error is kotlinx.coroutines.CancellationException) throw error
        }
    }

    override suspend fun emit(value: Any?) = invoke(value)
}
