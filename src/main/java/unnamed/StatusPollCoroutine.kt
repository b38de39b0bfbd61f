package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.delay

suspend fun StatusPollCoroutine.pollStatusLoop(
    statusFlow: ValueState<String?>,
    repository: TermTopicRepository,
    app: GaldaRioApp,
    pathFlow: ValueState<String?>,
    callback: DeliveredEventLog,
) {
    // Cleared first, so a missing path leaves no stale status.
    statusFlow.value = null
    if (pathFlow.value == null) return

    delay(30_000)
    // Polls every 30 seconds for as long as the coroutine is active.
    while (true) {
        // Checked every tick; while off, the loop keeps waiting without refreshing.
        if (StatusMonitor.toggle.state.value) {
            val path = PathHolder.current.value
            refreshStatus(repository, app, statusFlow, callback, path)
        }
        delay(30_000)
    }
}

suspend fun StatusPollCoroutine.pollStatusOnce(
    statusFlow: ValueState<String?>,
    repository: TermTopicRepository,
    app: GaldaRioApp,
    pathFlow: ValueState<String?>,
    callback: DeliveredEventLog,
) {
    // Collects only when a status is present.
    if (statusFlow.value == null) return
    StatusMonitor.updates.flow.collect(
        ScopedFlowBuilder(repository, app, pathFlow, callback, 3),
    )
}
